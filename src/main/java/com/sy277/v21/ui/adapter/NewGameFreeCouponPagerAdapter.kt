/*
 * Binds one pager page that holds up to two free coupons, given as a pair whose second item may be
 * null. Both slots render the same way: status 10 shows the claimed label and second background,
 * and the get label is enabled only at status 1. Tapping a slot's container passes that coupon to
 * cb, and a missing second coupon hides its slot.
 */
package com.sy277.v21.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sy277.app.R
import com.sy277.app.databinding.ItemNewGameCouponFreeBinding
import com.sy277.app1.model.main.recommend.CouponInfoVo
import kotlin.Pair
import kotlin.Unit

class NewGameFreeCouponPagerAdapter(
    var cb: (CouponInfoVo) -> Unit,
) : QuickAdapter<Pair<CouponInfoVo, CouponInfoVo?>, ItemNewGameCouponFreeBinding>() {

    override fun getVB(parent: ViewGroup): ItemNewGameCouponFreeBinding {
        return ItemNewGameCouponFreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindView(
        vb: ItemNewGameCouponFreeBinding,
        data: Pair<CouponInfoVo, CouponInfoVo?>,
        position: Int
    ) {
        //第1张优惠券
        val couponInfoVo: CouponInfoVo = data.first
        vb.tvGet1.text = if (couponInfoVo.status == 10) "已\n领\n取" else "领\n取"
        vb.tvGet1.isEnabled = couponInfoVo.status == 1
        vb.iv1.setImageResource(if (couponInfoVo.status == 10) R.mipmap.free_coupon_bg2 else R.mipmap.free_coupon_bg1)
        vb.cl1.setOnClickListener {
            cb.invoke(couponInfoVo)
        }
        // A null amount shows as 0.
        vb.tvPrice1.text = (couponInfoVo.amount ?: 0).toString()
        vb.tvInfo1.text = couponInfoVo.use_cdt_2

        //第2张优惠券
        val secondCoupon: CouponInfoVo = data.second ?: run {
            // INVISIBLE keeps the slot's space in the layout, and the early return skips binding
            // the absent coupon.
            vb.cl2.visibility = View.INVISIBLE
            vb.cl2.isEnabled = false
            return
        }
        // Visibility and enabled state are reset because a recycled view may have been hidden by a
        // page without a second coupon.
        vb.cl2.visibility = View.VISIBLE
        vb.cl2.isEnabled = true
        vb.tvGet2.text = if (secondCoupon.status == 10) "已\n领\n取" else "领\n取"
        vb.tvGet2.isEnabled = secondCoupon.status == 1
        vb.iv2.setImageResource(if (secondCoupon.status == 10) R.mipmap.free_coupon_bg2 else R.mipmap.free_coupon_bg1)
        vb.cl2.setOnClickListener {
            cb.invoke(secondCoupon)
        }
        vb.tvPrice2.text = (secondCoupon.amount ?: 0).toString()
        vb.tvInfo2.text = secondCoupon.use_cdt_2
    }
}
