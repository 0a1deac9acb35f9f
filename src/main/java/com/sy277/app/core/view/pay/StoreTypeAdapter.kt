/*
 * Shows payment-method cells with an icon, a name and an optional tag. The tag reads "支付日" if the
 * type is in PayDataHelper.payDayType, or "推荐优惠" if it is in recommendType. Tapping the tag calls
 * onActivePayClick on the fragment: true for pay-day, false for recommended. Tapping the cell
 * passes its bean to onPayTypeChoose. When mFragment is null, both taps do nothing.
 */
package com.sy277.app.core.view.pay

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.ItemGridStoreTypeBinding
import com.sy277.v22.PayDataHelper

class StoreTypeAdapter(layoutId: Int,
                       data: MutableList<PayTypeBean>,
                       var mFragment: RechargeFragment?) :
    BaseQuickAdapter<PayTypeBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, bean: PayTypeBean?) {
        bean ?: return
        val binding = ItemGridStoreTypeBinding.bind(helper.itemView)

        binding.ivIcon.setImageResource(bean.icon)
        binding.tvName.setText(bean.name)


        // The pay-day check comes first, so a type in both lists shows only the pay-day tag.
        if (PayDataHelper.payDayType.contains(bean.payType)) {
            binding.tvActive.text = "支付日"
            binding.tvActive.visibility = View.VISIBLE
            binding.tvActive.setOnClickListener {
                mFragment?.onActivePayClick(true)
            }
        } else {
            // The tag is hidden first because recycled cells may still show a tag from an earlier
            // bean.
            binding.tvActive.visibility = View.GONE

            if (PayDataHelper.recommendType.contains(bean.payType)) {
                binding.tvActive.text = "推荐优惠"
                binding.tvActive.visibility = View.VISIBLE
                binding.tvActive.setOnClickListener {
                    mFragment?.onActivePayClick(false)
                }
            } else {
                binding.tvActive.visibility = View.GONE
            }
        }

        binding.root.setOnClickListener {
            mFragment?.onPayTypeChoose(bean)
        }
    }
}
