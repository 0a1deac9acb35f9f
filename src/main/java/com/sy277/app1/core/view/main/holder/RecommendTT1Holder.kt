/*
 * Binds a recommendation card with a rounded image, a description from title and a tag label from
 * title2. The tag gets a white rounded rectangle whose outline and text share one color:
 * title2_color, or a fixed default when that is null or empty.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.databinding.RecommendItemTt1Binding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.main.recommend.CP1

class RecommendTT1Holder(c: Context) :
    BaseItemHolder<CP1, RecommendTT1Holder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemTt1Binding? = view?.let { RecommendItemTt1Binding.bind(it) }
    }

    override fun onBindViewHolder(holder: VHolder, item: CP1) {
        val bd = holder.bd ?: return

        GlideUtils.loadRoundImage(
            mContext,
            item.data.pic,
            bd.iv,
            R.mipmap.img_placeholder_v_1,
            10
        )
        bd.tvDes.text = item.data.title
        // A null title2 clears the tag text, but the bordered background is still applied.
        bd.tvTitle.text = item.data.title2 ?: ""
        val drawable = GradientDrawable()
        val colorString: String = if (item.data.title2_color.isNullOrEmpty()) {
            "#ffa200"
        } else {
            item.data.title2_color!!
        }
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(Color.WHITE)
        drawable.cornerRadius = SizeUtils.dp2px(mContext, 2f).toFloat()
        // setStroke takes its width in pixels, so the outline stays 2px while the corner radius is
        // converted from 2dp. parseColor throws IllegalArgumentException on a color string it
        // cannot read.
        drawable.setStroke(2, Color.parseColor(colorString))
        bd.tvTitle.background = drawable
        bd.tvTitle.setTextColor(Color.parseColor(colorString))
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_tt1
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }
}
