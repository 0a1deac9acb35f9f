/*
 * Shows a collection header row made of one image and a back button that pops the hosting
 * fragment. The list framework inflates the layout from getLayoutResId, wraps it via
 * createViewHolder, then calls onBindViewHolder for each item. VHolder creates the view binding
 * once, so a bind only sets the click listener and starts the image load from the item's p field.
 */
package com.sy277.app1.core.view.collection

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameCollectionIamgeHeaderBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.GameCollectionImageHeaderVo

class GameCollectionImageHeaderItemHolder(c: Context?) :
    AbsItemHolder<GameCollectionImageHeaderVo, GameCollectionImageHeaderItemHolder.VHolder>(
        c
    ) {
    val density: Float = ScreenUtils.getScreenDensity()
    override fun onBindViewHolder(
        holder: VHolder,
        item: GameCollectionImageHeaderVo
    ) {
        val h = holder.bd
        // A holder made from a null view has no binding, so the bind does nothing and the row
        // stays empty.
        if (h != null) {
            h.iBtnBack.setOnClickListener {
                _mFragment?.pop()
            }
            // The placeholder resource is passed along for display until the image from item.p
            // loads.
            GlideUtils.loadNormalImage(
                mContext, item.p, h.iv, R.mipmap.img_placeholder_v_1
                )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_game_collection_iamge_header
    }

    override fun createViewHolder(view: View?): VHolder? {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(
        view
    ) {
        val bd: ItemGameCollectionIamgeHeaderBinding?

        init {
            // Binding happens once per holder, so later binds reuse the same view references.
            bd = if (view != null) ItemGameCollectionIamgeHeaderBinding.bind(view) else null
        }
    }
}
