/*
 * Shows new-user reward cards in a BaseQuickAdapter. An item whose integral is 0 is drawn as a
 * coupon with amount, minimum spend and usage note. Any other item, or a null one, is drawn as a
 * points card. Both branches set the image and the same four visibilities, so a recycled view
 * always switches fully between the two looks.
 */
package com.sy277.app1.core.view.main.holder

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.user.NewUserCouponVo
import com.sy277.app.databinding.ItemNewUserCouponBinding

import java.util.ArrayList

class RecommendNewUserCouponItemAdapter :
    BaseQuickAdapter<NewUserCouponVo.ListDataBean, BaseViewHolder>(
        R.layout.item_new_user_coupon,
        ArrayList()
    ) {

    override fun convert(helper: BaseViewHolder, item: NewUserCouponVo.ListDataBean?) {
        // The binding is created from itemView on every convert call rather than kept on the
        // holder.
        val binding = ItemNewUserCouponBinding.bind(helper.itemView)
        if (item != null && item.integral == 0) {
            binding.iv.setImageResource(R.mipmap.bg_coupon1)
            binding.tvIntegral.visibility = View.GONE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice1.visibility = View.VISIBLE
            binding.tvUseInfo.visibility = View.VISIBLE
            binding.tvTongYong.visibility = View.VISIBLE
            binding.tvTongYong.text = item.use_cdt_2 ?: ""
            // cdt is the spend threshold: a cdt of 100 reads "满100元可用".
            binding.tvUseInfo.text = "满${item.cdt}元可用"
            binding.tvPrice.text = item.amount.toString()
        } else {
            binding.iv.setImageResource(R.mipmap.bg_integral1)
            binding.tvIntegral.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.GONE
            binding.tvPrice1.visibility = View.GONE
            binding.tvUseInfo.visibility = View.GONE
            binding.tvTongYong.visibility = View.GONE
            // A null item reaches this branch and is shown as "0积分".
            binding.tvIntegral.text = "${item?.integral ?: 0}积分"
        }
    }
}
