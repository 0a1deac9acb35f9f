/*
 * Fills a three-image header from the list in a GuideHeaderVo. Each of the first three entries
 * gets a rounded picture, and a click on it hands that entry to the fragment's jump action. The
 * bind stops early unless the list has at least three non-null entries, so a shorter list leaves
 * the views unchanged.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGuideHeaderBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.GuideHeaderVo

class GuideHeaderHolder(c: Context) :
    AbsItemHolder<GuideHeaderVo, GuideHeaderHolder.ViewHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_guide_header
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GuideHeaderVo) {
        // The check size <= 2 rejects lists of 0, 1 or 2 items. With 3 or more items, indexes 0 to
        // 2 are in range.
        if (item.list == null || item.list!!.size <= 2) return
        holder.b?.apply {
            val vo1 = item.list?.get(0)
            val vo2 = item.list?.get(1)
            val vo3 = item.list?.get(2)
            // Because apply is inline, this return leaves onBindViewHolder itself. A null entry
            // therefore skips all listeners and images.
            if (vo1 == null || vo2 == null || vo3 == null) return

            iv1.setOnClickListener {
                _mFragment?.appJumpAction(vo1)
            }
            iv2.setOnClickListener {
                _mFragment?.appJumpAction(vo2)
            }
            iv3.setOnClickListener {
                _mFragment?.appJumpAction(vo3)
            }
            GlideUtils.loadRoundImage(mContext, vo1.pic ?: "", iv1, R.mipmap.img_placeholder_h, 10)
            GlideUtils.loadRoundImage(mContext, vo2.pic ?: "", iv2, R.mipmap.img_placeholder_h, 10)
            GlideUtils.loadRoundImage(mContext, vo3.pic ?: "", iv3, R.mipmap.img_placeholder_h, 10)
        }
    }

    class ViewHolder(v: View?) : AbsHolder(v) {
        val b: ItemGuideHeaderBinding? = v?.run {
            ItemGuideHeaderBinding.bind(this)
        }
    }

}
