/*
 * Binds a menu item's banner list into the binding's ll container as a row of fixed-size image
 * views with a spacer view at each end. Each bind clears the container and rebuilds it, so a
 * recycled holder never keeps images from an earlier item. Each image loads its picture through
 * GlideLoadHelper and passes taps to appJump with that banner's jump info.
 */
package com.sy277.v25.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.databinding.BtItemBannerBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app1.core.data.model.game.BtEnterMenuVo

class BtAdItemHolder(context: Context?) :
    BaseItemHolder<BtEnterMenuVo, BtAdItemHolder.VHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.bt_item_banner
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(itemHolder: VHolder, item: BtEnterMenuVo) {
        itemHolder.bd?.let { bd ->
            bd.ll.removeAllViews()

            // The leading spacer is 15dp wide and the trailing one is 5dp wide, and both are 15dp
            // high; a null list leaves only these two spacers.
            bd.ll.addView(createSpaceView(isEnd = false))

            item.list?.let { list ->
                for (it in list) {
                    bd.ll.addView(createImageView(it))
                }
            }
            bd.ll.addView(createSpaceView(isEnd = true))
        }

    }

    private fun createImageView(item: BannerVo): View {
        val iv = ImageView(mContext)
        iv.scaleType = ImageView.ScaleType.FIT_XY
        val lp = LinearLayout.LayoutParams(
            SizeUtils.dp2px(125f),
            SizeUtils.dp2px(53f)
        )
        // With this 10dp end margin, the last image ends up 10dp plus the 5dp trailing spacer,
        // which is 15dp, from the end of the row.
        lp.marginEnd = SizeUtils.dp2px(10f)
        iv.layoutParams = lp
        GlideLoadHelper.load(mContext, item.pic, iv)
        iv.setOnClickListener {
            appJump(item.jumpInfo)
        }

        return iv
    }

    private fun createSpaceView(isEnd: Boolean): View {
        val v = View(mContext)
        val lp = LinearLayout.LayoutParams(
            SizeUtils.dp2px(if (isEnd) 5f else 15f),
            SizeUtils.dp2px(15f)
        )
        v.layoutParams = lp
        return v
    }

    class VHolder(v: View?) : AbsHolder(v) {
        /**
         * The binding is null when the holder is built without a view, and onBindViewHolder then
         * does nothing.
         */
        val bd = v?.let { BtItemBannerBinding.bind(it) }
    }
}
