/*
 * Binds the expand or collapse toggle row in the rebate list. The item's expand flag decides which
 * of the two labels starts visible. Clicks are wired only when the hosting fragment is an
 * AutoRebateFragment. Each click reports the new state to that fragment through onExpand and swaps
 * the two labels at once.
 */
package com.sy277.app1.core.holder.rebate

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.RebateItemExpandBinding
import com.sy277.app1.core.view.rebate.AutoRebateFragment
import com.sy277.app1.model.rebate.RebateExpandVo

class RebateExpandHolder(c: Context) : AbsItemHolder<RebateExpandVo, RebateExpandHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: RebateExpandVo) {
        val bd = holder.bd
        // When expand is true, the collapse label tvWrap is shown; otherwise the expand label
        // tvExpand is shown.
        if (item.expand) {
            bd.tvExpand.visibility = GONE
            bd.tvWrap.visibility = VISIBLE
        } else {
            bd.tvExpand.visibility = VISIBLE
            bd.tvWrap.visibility = GONE
        }
        // The host is copied into a local val so the smart cast to AutoRebateFragment holds inside
        // the click lambdas.
        val f = _mFragment
        if (f is AutoRebateFragment) {
            // The labels are swapped locally right after onExpand(true), so the row updates even
            // before any list refresh.
            bd.tvExpand.setOnClickListener {
                f.onExpand(true)
                it.visibility = GONE
                bd.tvWrap.visibility = VISIBLE
            }
            bd.tvWrap.setOnClickListener {
                f.onExpand(false)
                it.visibility = GONE
                bd.tvExpand.visibility = VISIBLE
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.rebate_item_expand

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        val bd = RebateItemExpandBinding.bind(v)
    }
}
