/*
 * Renders a list of game genre rows and highlights the one whose id and name both match the shared
 * selection in the companion fields. Callers set sGenreId and sGenreName, then refresh the
 * adapter, and convert reads both for each bound row.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.classification.GameTabVo
import com.sy277.app.databinding.ItemCenterGenreBinding

class GenreAdapter : BaseQuickAdapter<GameTabVo, BaseViewHolder>(
    R.layout.item_center_genre,
    ArrayList<GameTabVo>()
) {

    /**
     * The selection is static state, so every GenreAdapter instance highlights the same genre;
     * with the -99 and empty-name defaults, no usual row matches.
     */
    companion object {
        var sGenreId: Int = -99//当前选中的分类ID
        var sGenreName: String = ""//当前选中的分类名称
    }

    /**
     * Both branches set size, bold, colour, marker and background because a recycled view keeps
     * what the previous row set; a null item takes the plain branch and the fallback label.
     */
    override fun convert(helper: BaseViewHolder, item: GameTabVo?) {
        val itemCenterGenreBinding = ItemCenterGenreBinding.bind(helper.itemView)

        if (item != null && item.genre_id == sGenreId && item.genre_name == sGenreName) {
            itemCenterGenreBinding.tv.setTextSize(16f)
            itemCenterGenreBinding.tv.paint.isFakeBoldText = true
            itemCenterGenreBinding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.main))
            itemCenterGenreBinding.v.setVisibility(View.VISIBLE)
            itemCenterGenreBinding.itemRoot.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.cf3
                )
            )
        } else {
            itemCenterGenreBinding.tv.setTextSize(14f)
            itemCenterGenreBinding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.c2))
            itemCenterGenreBinding.tv.paint.isFakeBoldText = false
            itemCenterGenreBinding.v.setVisibility(View.INVISIBLE)
            itemCenterGenreBinding.itemRoot.setBackgroundColor(Color.WHITE)
        }
        itemCenterGenreBinding.tv.setText(item?.genre_name ?: "未知分类")
    }

}
