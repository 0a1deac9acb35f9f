/*
 * Gives AbsItemHolder the three pieces it needs: the item_old_user_back layout, a Holder binding
 * ItemOldUserBackBinding to that view, and a bind step that fills the icon and two texts from a
 * RewardVo.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemOldUserBackBinding
import com.sy277.app1.model.main.RewardVo

/**
 * Reward row of the returning-user dialog: points icon or coupon icon, title and explanation.
 */
class OldUserBackItemHolder(c: Context) :
    AbsItemHolder<RewardVo, OldUserBackItemHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: RewardVo) {
        // isIntegral alone picks the picture; every reward that is not points gets the coupon one.
        holder.bd.iv.setImageResource(if (item.isIntegral) R.mipmap.bg_integral1 else R.mipmap.bg_coupon1)
        holder.bd.tvT.text = item.title
        holder.bd.tvD.text = item.explain
    }

    override fun getLayoutResId(): Int = R.layout.item_old_user_back

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        // Bound once per holder, so each later bind reuses the same view references.
        val bd: ItemOldUserBackBinding = ItemOldUserBackBinding.bind(v)
    }
}
