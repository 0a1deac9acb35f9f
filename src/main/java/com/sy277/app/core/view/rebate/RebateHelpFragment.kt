/*
 * Shows static rebate help. The "type" argument picks both the title and the body string, and the
 * body goes in a padded, start-aligned TextView built in code and added to fl_container.
 */
package com.sy277.app.core.view.rebate

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.vm.rebate.RebateViewModel

/**
 * Rebate help text: type 1 how to apply, type 2 the rules.
 */
class RebateHelpFragment : BaseFragment<RebateViewModel>() {

    companion object {
        fun newInstance(type: Int): RebateHelpFragment {
            val fragment = RebateHelpFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_screens_container

    override fun getContentResId(): Int = R.id.fl_container

    override fun getStateEventKey(): Any? = null

    override fun isAddStatusBarLayout(): Boolean = true

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Missing arguments and a missing key both give 1. Any value other than 2, such as 0 or 3,
        // shows the type-1 title and text.
        val type = arguments?.getInt("type", 1) ?: 1
        // The type-1 title is the same string the apply form uses for its title.
        initActionBackBarAndTitle(getS(if (type == 2) R.string.screens_huikuibangzhu else R.string.screens_huikuishenqing))
        showSuccess()
        val tv = TextView(_mActivity)
        // The padding is 16dp on every side; at density 2.0 that is 32px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        tv.setPadding(pad, pad, pad, pad)
        tv.gravity = Gravity.START
        tv.text = getS(if (type == 2) R.string.screens_huikuishuoming2 else R.string.screens_huikuishuoming1)
        // The view is added on every initView, into the container this fragment declares as its
        // content.
        findViewById<FrameLayout>(R.id.fl_container).addView(tv)
    }
}
