/*
 * Gives AbsItemHolder the item_guide_image layout, a VHolder that looks up the image view, and a
 * bind that hands the item's url to GlideUtils.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.GuideP

/** A picture of a guide, full width. */
class GuideImageHolder(c: Context) : AbsItemHolder<GuideP, GuideImageHolder.VHolder>(c) {

    override fun getLayoutResId() = R.layout.item_guide_image

    override fun createViewHolder(view: View?) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: GuideP) {
        // A missing view skips the load; a null url is passed as an empty string, with
        // img_placeholder_v_2 as the placeholder.
        holder.iv?.let { GlideUtils.loadNormalImage(mContext, item.url ?: "", it, R.mipmap.img_placeholder_v_2) }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        /**
         * view may be null, which leaves iv null and makes every bind do nothing.
         */
        val iv: ImageView? = v?.findViewById(R.id.iv_guide_image)
    }
}
