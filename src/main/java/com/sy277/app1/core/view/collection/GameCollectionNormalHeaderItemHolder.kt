/*
 * Shows a collection header row with a text title and a back button that pops the hosting
 * fragment. The list framework inflates the layout from getLayoutResId, wraps it via
 * createViewHolder, then calls onBindViewHolder for each item. VHolder creates the view binding
 * once, and each bind sets the listener and the title from the item's p field.
 */
package com.sy277.app1.core.view.collection

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameCollectionNormalHeaderBinding
import com.sy277.app1.model.game.GameCollectionNormalHeaderVo

class GameCollectionNormalHeaderItemHolder(c: Context?) :
    AbsItemHolder<GameCollectionNormalHeaderVo, GameCollectionNormalHeaderItemHolder.VHolder>(
        c
    ) {
    val density: Float = ScreenUtils.getScreenDensity()
    override fun onBindViewHolder(
        holder: VHolder,
        item: GameCollectionNormalHeaderVo
    ) {
        val h = holder.bd
        // With no binding, from a holder built on a null view, the bind does nothing.
        if (h != null) {
            h.iBtnBack.setOnClickListener {
                // The safe call means a tap does nothing while no fragment is attached.
                _mFragment?.pop()
            }
            h.tvTitle.text = item.p
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_game_collection_normal_header
    }

    override fun createViewHolder(view: View?): VHolder? {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(
        view
    ) {
        val bd: ItemGameCollectionNormalHeaderBinding?

        init {
            bd = if (view != null) ItemGameCollectionNormalHeaderBinding.bind(view) else null
        }
    }
}
