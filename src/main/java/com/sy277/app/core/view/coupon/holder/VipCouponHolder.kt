/*
 * Binds one member-coupon row and lets its claim button pass the coupon id to
 * PlusCouponListFragment.getCoupon with the member flag true. The fragment is picked up once in
 * initView from the view's R.id.tag_fragment tag. If that tag holds anything else, mFragment stays
 * null and taps do nothing.
 */
package com.sy277.app.core.view.coupon.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.VipCouponVo
import com.sy277.app.core.view.coupon.PlusCouponListFragment
import com.sy277.app.databinding.ItemVipCouponBinding

/**
 * One member coupon row: name, amount, condition and range; claimable (status 1) rows claim the
 * coupon as a member coupon through the hosting PlusCouponListFragment.
 */
class VipCouponHolder(context: Context) :
    AbsItemHolder<VipCouponVo, VipCouponHolder.ViewHolder>(context) {

    private var mFragment: PlusCouponListFragment? = null

    override fun initView(view: View?) {
        super.initView(view)
        val tag = view?.getTag(R.id.tag_fragment)
        // The type check keeps any other tagged object from being used as the claiming fragment.
        if (tag is PlusCouponListFragment) mFragment = tag
    }

    override fun onBindViewHolder(holder: ViewHolder, item: VipCouponVo) {
        val bd = holder.bd
        val vo = item.vo
        bd.tvCouponTitle.text = vo.coupon_name
        bd.tvCouponPrice.text = "" + vo.getAmount()
        // The use condition is shown wrapped in parentheses.
        bd.tvCouponCondition.text = "(${vo.use_cdt})"
        bd.tvCouponInfo.text = "·" + vo.getRange()
        // Label and state are decided separately: status 10 reads claimed and is disabled, status
        // 1 reads claim and is enabled, and any other status, such as 0, reads claim but stays
        // disabled.
        bd.btnCouponGet.text = getS(if (vo.status == 10) R.string.yilingqu else R.string.lingqu)
        bd.btnCouponGet.isEnabled = vo.status == 1
        bd.btnCouponGet.setOnClickListener {
            // Status is checked again at click time, so only a claimable coupon is ever sent.
            if (vo.status == 1) mFragment?.getCoupon(vo.coupon_id, true)
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_vip_coupon

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    class ViewHolder(v: View) : AbsHolder(v) {
        val bd: ItemVipCouponBinding = ItemVipCouponBinding.bind(v)
    }
}
