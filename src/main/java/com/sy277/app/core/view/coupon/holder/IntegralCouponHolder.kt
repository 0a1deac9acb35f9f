/*
 * Draws an integral-exchange coupon row and forwards taps to CouponListFragment.getCoupon.
 * initView finds that fragment through the view tag under R.id.tag_fragment. onBindViewHolder
 * fills the texts and chooses the button look from the coupon status. It also records in map,
 * keyed by layout position, whether the row may be exchanged, and both click listeners read that
 * flag back.
 */
package com.sy277.app.core.view.coupon.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.coupon.IntegralCouponVo
import com.sy277.app.core.view.coupon.CouponListFragment
import com.sy277.app.databinding.ItemIntegralCouponBinding
import java.util.TreeMap

class IntegralCouponHolder(var c: Context) :
    AbsItemHolder<IntegralCouponVo, IntegralCouponHolder.VHolder>(
        c
    ) {
    private var mFragment: CouponListFragment? = null
    /**
     * Maps a layout position to whether that row is exchangeable. Only status 1 stores true.
     */
    private var map = TreeMap<Int, Boolean>()

    override fun initView(view: View?) {
        super.initView(view)
        val tag: Any? = view?.getTag(R.id.tag_fragment)
        // With no tag, or a tag of another fragment type, mFragment stays null and taps on the row
        // do nothing.
        if (tag != null && tag is CouponListFragment) {
            mFragment = tag
        }
    }

    override fun onBindViewHolder(holder: VHolder, vo: IntegralCouponVo) {
        val vo1: CouponListVo.DataBean = vo.vo
        val vb: ItemIntegralCouponBinding? = holder.vb
        if (vb != null) {
            // Starts each bind as not exchangeable before the status decides.
            map[holder.layoutPosition] = false
            vb.tvCouponTitle.text = vo1.coupon_name
            vb.tvCouponPrice.text = "" + vo1.amount
            vb.tvCouponCondition.text = "(" + vo1.use_cdt + ")"
            vb.tvCouponInfo.text = "·" + vo1.range
            vb.tvCouponLimit.text = "·限兑换${vo1.user_limit_count}次"
            vb.tv.text = vo1.integral.toString()
            // Status -1 shows yiduiwan and 10 shows yiduihuan, both on the unget background. Any
            // other status besides 1 sets no text or background, so a recycled button keeps its
            // previous look.
            when (vo1.status) {
                -1 -> {
                    vb.btnCouponGet.text = getS(R.string.yiduiwan)
                    vb.btnCouponGet.setBackgroundResource(R.mipmap.ic_coupon_unget)
                    map[holder.layoutPosition] = false
                }
                1 -> {
                    vb.btnCouponGet.text = getS(R.string.duihuan)
                    vb.btnCouponGet.setBackgroundResource(R.mipmap.ic_integral_coupon_get)
                    map[holder.layoutPosition] = true
                }
                10 -> {
                    vb.btnCouponGet.setBackgroundResource(R.mipmap.ic_coupon_unget)
                    vb.btnCouponGet.text = getS(R.string.yiduihuan)
                    map[holder.layoutPosition] = false
                }
                else -> {
                    map[holder.layoutPosition] = false
                }
            }
            // The button and the whole coupon view use the same check, made at tap time. For
            // example, with the flag true and status 1, getCoupon(coupon_id, false) is called, so
            // no membership check applies.
            vb.btnCouponGet.setOnClickListener(View.OnClickListener {
                val boo: Boolean? = map[holder.layoutPosition]
                if (boo == true && vo1.status == 1) {
                    if (mFragment == null) return@OnClickListener
                    mFragment?.getCoupon(vo1.coupon_id, false)
                }
            })
            vb.vCoupon.setOnClickListener(View.OnClickListener {
                val boo: Boolean? = map[holder.layoutPosition]
                if (boo == true && vo1.status == 1) {
                    if (mFragment == null) return@OnClickListener
                    mFragment?.getCoupon(vo1.coupon_id, false)
                }
            })
        }
    }

    class VHolder(v: View?) :
        AbsHolder(v) {
        var vb: ItemIntegralCouponBinding? = v?.let {
            ItemIntegralCouponBinding.bind(it)
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_integral_coupon

    override fun createViewHolder(view: View?): VHolder = VHolder(view)

}
