/*
 * Binds one VIP offer from the integral mall list into a grid cell. The image box is sized to a
 * square sized to one column, and the coupon areas are hidden so only the goods image shows. The
 * title and price text combine item numbers with string resources, and the picture loads through
 * GlideUtils with a placeholder.
 */
package com.sy277.app1.core.holder.integral

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo
import com.sy277.app.core.tool.utilcode.ScreenUtils
import com.sy277.app.databinding.IntegralMallVipBinding
import com.sy277.app.glide.GlideUtils

class IntegralMallVipItemHolder(c: Context) :
    AbsItemHolder<IntegralMallListVo.VipInfoVo, IntegralMallVipItemHolder.Holder>(c) {

    /**
     * This is the number of columns assumed when the cell width is computed. It must match the
     * grid's span for the image box to come out square.
     */
    val spanCount: Int = 2

    override fun onBindViewHolder(holder: Holder, item: IntegralMallListVo.VipInfoVo) {
        val bd = holder.bd
        // Integer division gives one column's width, and the root's horizontal padding is then
        // subtracted. For example, a 1080 px screen with 16 px padding on each side gives 1080 / 2
        // - 32 = 508.
        val imageWidth = ScreenUtils.getScreenWidth(mContext) / spanCount -
                (bd.llRootview.paddingLeft + bd.llRootview.paddingRight)
        // The computed width is used as the height, so the image box is as tall as the column is
        // wide.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            imageWidth
        )
        bd.flContainerImage.layoutParams = lp
        // Recycled holders may still carry coupon views and visibility from a previous bind, so
        // those views are cleared and reset on every bind.
        bd.flCouponCommon.removeAllViews()
        bd.ivGoodImage.visibility = View.VISIBLE
        bd.flCouponCommon.visibility = View.GONE
        bd.flCouponTargetGame.visibility = View.GONE

        // The item's day count is followed directly by the string resource, with no separator.
        val t = "${item.days}${getS(R.string.tianplushuiyuan)}"
        bd.tvGoodTitle.text = t
        val integralText = "${item.integral}${getS(R.string.jifen)}"
        bd.tvGoodIntegral.text = integralText

        GlideUtils.loadNormalImage(
            mContext,
            item.goods_pic,
            bd.ivGoodImage,
            R.mipmap.ic_placeholder_2)
    }

    override fun getLayoutResId(): Int = R.layout.integral_mall_vip

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        val bd = IntegralMallVipBinding.bind(v)
    }
}
