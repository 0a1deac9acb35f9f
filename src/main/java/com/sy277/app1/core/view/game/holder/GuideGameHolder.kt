/*
 * Binds one game entry of a guide list. The view holder wraps the inflated layout in a view
 * binding, and each bind fills the name and rounded icon. A click on the row asks the owning
 * fragment to open that game's detail page, using the item's game id and type.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemGuideGameBinding
import com.sy277.app.glide.GlideUtils

class GuideGameHolder(c: Context) : AbsItemHolder<GameInfoVo, GuideGameHolder.VHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_guide_game
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo) {
        // If the view was null, the binding is null, and the whole bind does nothing.
        holder.b?.apply {
            tvName.text = item.gamename_a ?: ""
            GlideUtils.loadRoundImage(mContext, item.gameicon, iv)
            v.setOnClickListener {
                _mFragment?.goGameDetail(item.gameid, item.game_type)
            }
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        val b: ItemGuideGameBinding? = v?.run {
            ItemGuideGameBinding.bind(this)
        }
    }

}
