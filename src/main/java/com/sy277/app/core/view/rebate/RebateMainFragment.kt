/*
 * Rebate centre shell: it shows its content at once and puts AutoRebateFragment into its
 * fl_container as a child fragment.
 */
package com.sy277.app.core.view.rebate

import android.os.Bundle
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.vm.rebate.RebateViewModel
import com.sy277.app1.core.view.rebate.AutoRebateFragment

/**
 * Rebate centre: hosts the rebate game list (AutoRebateFragment, with its header, my games and
 * hot games).
 */
class RebateMainFragment : BaseFragment<RebateViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_screens_container

    override fun getContentResId(): Int = R.id.fl_container

    override fun getStateEventKey(): Any? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        // After recreation the child manager restores the AutoRebateFragment by itself. Adding one
        // again would stack a second list. commitAllowingStateLoss still commits after state is
        // saved, at the risk of losing this transaction then.
        if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, AutoRebateFragment())
                .commitAllowingStateLoss()
        }
    }
}
