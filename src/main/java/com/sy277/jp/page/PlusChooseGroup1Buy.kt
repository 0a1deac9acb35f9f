/*
 * Buy action that looks up the card chosen by the select state in vm.cardMap and copies its fields
 * into the shared PlusDialogHelper object. It then opens PlusPurchaseFragment in
 * JPPlusActivity.activity.
 */
package com.sy277.jp.page

import androidx.compose.runtime.MutableIntState
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.vm.PlusJPVM

class PlusChooseGroup1Buy(
    private val vm: PlusJPVM,
    private val select: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // A key with no card makes the whole action do nothing.
        val card = vm.cardMap[select.intValue]
        card?.let { ci ->
            val info = ci as PlusCardInfo
            PlusDialogHelper.apply {
                type = info.vip_level ?: 0
                // Set to 1 here and to 2 in PlusChooseGroup2Buy; the helper is filled before the
                // fragment starts.
                type2 = 1
                rmb = info.total ?: 0
                day = info.expiry_time ?: 0
            }
            val plusActivity = JPPlusActivity.activity
            // With no activity held, the helper is still updated but no screen opens.
            plusActivity?.let { ac ->
                FragmentHolderActivity.startFragmentInActivity(
                    ac,
                    PlusPurchaseFragment()
                )
            }
        }
    }
}
