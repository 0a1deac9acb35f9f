/*
 * Binds a GameInfoVo to one item_vip_coin_bean row by loading the icon, filling two name lines and
 * opening the game detail page on tap. Holder binds the layout once, and onBindViewHolder reuses
 * that binding for each item.
 */
package com.sy277.v28.ui

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemVipCoinBeanBinding
import com.sy277.app.glide.GlideLoadHelper

class VipCoinGameHolder(context: Context) : AbsItemHolder<GameInfoVo, VipCoinGameHolder.Holder>(context) {
    class Holder(v: View?) : AbsHolder(v) {
        val vb: ItemVipCoinBeanBinding?
        init {
            // With no view there is no binding, and onBindViewHolder then leaves the row
            // untouched.
            vb = if (v != null) ItemVipCoinBeanBinding.bind(v) else null
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_vip_coin_bean
    }

    override fun createViewHolder(view: View?): Holder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: GameInfoVo) {
        val vb = holder.vb
        if (vb != null) {
            GlideLoadHelper.load(
                mContext,
                item.gameicon ?: "",
                vb.iv
            )
            vb.tvNameA.text = item.gamename_a ?: ""
            // The second line falls back from gamename_b to genre_str, then to empty text.
            vb.tvNameB.text = item.gamename_b
                ?: item.genre_str ?: ""
            vb.llRoot.setOnClickListener {
                // If no fragment is attached, the tap does nothing.
                _mFragment?.goGameDetail(item.gameid, item.game_type)
            }
        }
    }

}
