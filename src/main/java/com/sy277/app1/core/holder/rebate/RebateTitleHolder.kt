/*
 * Binds a section title row in the rebate list by copying the item's name into its single text
 * view.
 */
package com.sy277.app1.core.holder.rebate

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.RebateItemTitleBinding
import com.sy277.app1.model.rebate.RebateTitleVo

class RebateTitleHolder(c: Context) : AbsItemHolder<RebateTitleVo, RebateTitleHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: RebateTitleVo) {
        // Only the text is set, so all other styling comes from the rebate_item_title layout.
        holder.bd.tv.text = item.name
    }

    override fun getLayoutResId(): Int = R.layout.rebate_item_title

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        val bd = RebateItemTitleBinding.bind(v)
    }
}
