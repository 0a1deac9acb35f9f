/*
 * Binds one game's icon, name and genre into a coupon-limit row and opens that game's detail
 * screen when the action view is tapped. Null text fields fall back to empty strings, and a null
 * icon URL is passed as an empty string.
 */
package com.sy277.v25.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemCouponLimitBinding
import com.sy277.app.glide.GlideLoadHelper

class CouponLimitGameHolder(c: Context) : AbsItemHolder<GameInfoVo, CouponLimitGameHolder.VH>(c) {

    override fun getLayoutResId(): Int = R.layout.item_coupon_limit
    override fun createViewHolder(view: View?): VH = VH(view)

    override fun onBindViewHolder(holder: VH, item: GameInfoVo) {
        holder.vB?.run {
            GlideLoadHelper.loadBTPortrait(item.gameicon ?: "", iv)
            tvName.text = item.gamename_a ?: ""
            tvGenre.text = item.genre_str ?: ""

            vAction.setOnClickListener { _mFragment.goGameDetail(item.gameid, item.game_type) }
        }
    }

    class VH(v: View?) : AbsHolder(v) {
        val mV = v
        /**
         * vB is a getter, so each access binds the stored view again; onBindViewHolder reads it
         * only once through run.
         */
        val vB get() = mV?.let { ItemCouponLimitBinding.bind(it) }
    }
}
