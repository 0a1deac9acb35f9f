/*
 * Gives AbsItemHolder the recommend_item_guide_info layout, a VHolder holding the binding, and a
 * bind that fills the picture and three texts from a GameGuideItemVo.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.RecommendItemGuideInfoBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.parseTime

/** A row of the guide list: picture, title, subtitle and author with date (tap: handled by the list). */
class GuideItemHolder(c: Context) : AbsItemHolder<GameGuideItemVo, GuideItemHolder.VHolder>(c) {

    override fun getLayoutResId() = R.layout.recommend_item_guide_info

    override fun createViewHolder(view: View?) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: GameGuideItemVo) {
        holder.b?.apply {
            // Corner radius 5 for the rounded picture; a null pic is passed as an empty string.
            GlideUtils.loadRoundImage(mContext, item.pic ?: "", iv, R.mipmap.img_placeholder_h, 5)
            tvName.text = item.title ?: ""
            tvDes.text = item.title2 ?: ""
            // fabutime is in seconds, so it is multiplied by 1000 for parseTime. A null xiaobian
            // leaves a leading space before the date, and a null fabutime shows the month and day
            // of time 0.
            tvNick.text = "${item.xiaobian ?: ""} ${((item.fabutime ?: 0L) * 1000).parseTime("MM-dd")}"
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        /**
         * A null view gives a null binding, and the apply block in the bind is then skipped.
         */
        val b: RecommendItemGuideInfoBinding? = v?.let { RecommendItemGuideInfoBinding.bind(it) }
    }
}
