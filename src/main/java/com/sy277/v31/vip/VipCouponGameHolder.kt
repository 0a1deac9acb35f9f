/*
 * Binds one GameInfoVo to an item_vip_coin_bean row, showing the icon and two name lines and
 * opening game detail on click.
 */
package com.sy277.v31.vip

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemVipCoinBeanBinding
import com.sy277.app.glide.GlideLoadHelper

class VipCouponGameHolder(c: Context?) :
    AbsItemHolder<GameInfoVo, VipCouponGameHolder.Holder>(c) {
    override fun getLayoutResId(): Int {
        return R.layout.item_vip_coin_bean
    }

    override fun createViewHolder(view: View?): Holder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: GameInfoVo) {
        holder.vb?.let { vb ->
            GlideLoadHelper.load(mContext, item.gameicon.orEmpty(), vb.iv)
            vb.tvNameA.text = item.gamename_a.orEmpty()
            // The genre_str fallback applies only when gamename_b is null, so an empty gamename_b
            // still shows an empty line.
            vb.tvNameB.text = item.gamename_b ?: item.genre_str.orEmpty()
            vb.llRoot.setOnClickListener {
                // If _mFragment is null the click does nothing.
                _mFragment?.goGameDetail(item.gameid, item.game_type)
            }
        }
    }

    class Holder(v: View?) : AbsHolder(v) {
        /**
         * vb is null when the view is null, and onBindViewHolder then skips all binding.
         */
        val vb: ItemVipCoinBeanBinding? = v?.let { ItemVipCoinBeanBinding.bind(it) }
    }
}
