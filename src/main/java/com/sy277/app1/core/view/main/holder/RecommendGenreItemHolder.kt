/*
 * Draws one genre chip: the genre name on a rectangle with 6dp rounded corners. The fill is the
 * item's own bg_color, or a color from a fixed palette chosen by the item's position when bg_color
 * is null or empty.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.databinding.RecommendItemGenreItemBinding
import com.sy277.app1.model.main.recommend.RecommendGenreVo

class RecommendGenreItemHolder(c: Context) :
    AbsItemHolder<RecommendGenreVo, RecommendGenreItemHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemGenreItemBinding? = view?.let { RecommendItemGenreItemBinding.bind(it) }
    }

    /**
     * Fallback palette, cycled by position modulo its size: position 10 gives 10 % 8 = 2, the
     * third entry.
     */
    val colors = arrayOf(
        "#8D75FF",
        "#FF894A",
        "#60A3FF",
        "#FF607C",
        "#22CB86",
        "#C24DFF",
        "#FF6054",
        "#FFB637",
    )

    override fun getLayoutResId(): Int = R.layout.recommend_item_genre_item

    override fun createViewHolder(view: View): VHolder = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: RecommendGenreVo) {
        val bd = holder.bd ?: return

        bd.tv.text = item.genre_name
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = SizeUtils.dp2px(mContext, 6f).toFloat()
        if (item.bg_color.isNullOrEmpty()) {
            drawable.setColor(Color.parseColor(colors[position % colors.size]))
        } else {
            // Color.parseColor throws IllegalArgumentException when bg_color is not a color string
            // it understands.
            drawable.setColor(Color.parseColor(item.bg_color))
        }
        bd.tv.background = drawable
    }
}
