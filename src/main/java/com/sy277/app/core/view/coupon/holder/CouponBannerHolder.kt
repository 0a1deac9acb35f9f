/*
 * Draws the coupon banner row. Only the first entry of the banner's list is shown, loaded as a
 * rounded image, and tapping it hands that entry to AppJumpAction.
 */
package com.sy277.app.core.view.coupon.holder

import android.app.Activity
import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.databinding.ItemCouponBannerBinding
import com.sy277.app.glide.GlideUtils

class CouponBannerHolder(c: Context) :
    AbsItemHolder<CouponListVo.CouponCenterBanner, CouponBannerHolder.VHolder>(
        c
    ) {
    override fun onBindViewHolder(holder: VHolder, item: CouponListVo.CouponCenterBanner) {
        val vb = holder.vb
        // AppJumpAction is built from an Activity. With a plain Context, a missing binding or an
        // empty list, nothing is bound.
        if (vb != null && mContext is Activity) {
            if (item.list.isNotEmpty()) {
                val bean = item.list[0]
                vb.ivBanner.setOnClickListener {
                    AppJumpAction(mContext as Activity).jumpAction(bean)
                }
                //图片加载
                GlideUtils.loadRoundImage(
                    mContext, bean.pic,
                    vb.ivBanner
                )
            }
        }
    }

    class VHolder(v: View?) :
        AbsHolder(v) {
        /**
         * The binding is null when no view is given, and onBindViewHolder then skips the row.
         */
        var vb: ItemCouponBannerBinding? = v?.let {
            ItemCouponBannerBinding.bind(it)
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_coupon_banner

    override fun createViewHolder(view: View?): VHolder = VHolder(view)
}
