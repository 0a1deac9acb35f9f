/*
 * Binds the rebate list header's three links. Two of them open RebateHelpFragment with argument 1
 * or 2. The record link opens RebateRecordListFragment, but only when the fragment's login check
 * passes.
 */
package com.sy277.app1.core.holder.rebate

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.rebate.RebateHelpFragment
import com.sy277.app.core.view.rebate.RebateRecordListFragment
import com.sy277.app.databinding.RebateItemHeaderBinding
import com.sy277.app1.model.rebate.RebateHeaderVo

class RebateHeaderHolder(c: Context) : AbsItemHolder<RebateHeaderVo, RebateHeaderHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: RebateHeaderVo) {
        val bd = holder.bd
        bd.tvStudy.setOnClickListener {
            // The study link and the help link differ only in the argument passed to newInstance,
            // 1 here and 2 below.
            _mFragment.startFragment(RebateHelpFragment.newInstance(1))
        }
        bd.tvRecord.setOnClickListener {
            // The record list opens only when checkLogin returns true.
            if (_mFragment.checkLogin()) {
                _mFragment.startFragment(RebateRecordListFragment())
            }
        }
        bd.tvHelp.setOnClickListener {
            _mFragment.startFragment(RebateHelpFragment.newInstance(2))
        }
    }

    override fun getLayoutResId(): Int = R.layout.rebate_item_header

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        val bd = RebateItemHeaderBinding.bind(v)
    }
}
