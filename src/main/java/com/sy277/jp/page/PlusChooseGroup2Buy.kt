/*
 * Same buy flow as PlusChooseGroup1Buy but with type2 set to 2: the selected card's fields fill
 * PlusDialogHelper, then PlusPurchaseFragment opens in JPPlusActivity.activity.
 */
package com.sy277.jp.page

import androidx.compose.runtime.MutableIntState
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.vm.PlusJPVM

class PlusChooseGroup2Buy(private val vm: PlusJPVM, private val select: MutableIntState) : () -> Unit {
    override fun invoke() {
        (vm.cardMap[select.intValue] as PlusCardInfo?)?.let {
            PlusDialogHelper.apply {
                // Null card fields fall back to 0.
                type = it.vip_level ?: 0
                type2 = 2
                rmb = it.total ?: 0
                day = it.expiry_time ?: 0
            }
            // This inner it is the activity and hides the card's it from the outer lambda.
            JPPlusActivity.activity?.let {
                FragmentHolderActivity.startFragmentInActivity(
                    it,
                    PlusPurchaseFragment()
                )
            }

        }
    }
}
