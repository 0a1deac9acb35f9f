/*
 * Renders store purchase options in a grid and highlights the item whose position equals
 * PayDataHelper.CURRENT_ITEM. The highlighted cell is disabled and drawn in bold blue, while every
 * other cell is enabled and drawn in plain grey. The amount text comes from the bean's own
 * transformation step, which runs on each bind before amountStr is read.
 */
package com.sy277.app.core.view.pay

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.core.data.model.pay.StoreBean
import com.sy277.app.databinding.ItemGridStoreBinding
import com.sy277.v22.PayDataHelper

class StoreAdapter(layoutId: Int,
                   data: MutableList<StoreBean>,
                   val mFragment: RechargeFragment? = null
) :
    BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, bean: StoreBean?) {
        bean ?: return
        val binding = ItemGridStoreBinding.bind(helper.itemView)
        binding.qmuiTag.visibility = View.GONE

        // Both branches set every enabled, colour and bold property because view holders are
        // recycled. Without this, a reused cell could keep the previous highlight.
        if (helper.adapterPosition == PayDataHelper.CURRENT_ITEM) {
            binding.llBtnStore.isEnabled = false
            binding.root.isEnabled = false

            binding.tvAmount.setTextColor(Color.parseColor("#288DFF"))
            binding.tvAmount.paint.isFakeBoldText = true
            binding.tvCurrency.setTextColor(Color.parseColor("#288DFF"))
            binding.tvCurrency.paint.isFakeBoldText = true
        } else {
            binding.llBtnStore.isEnabled = true
            binding.root.isEnabled = true

            binding.tvAmount.setTextColor(Color.parseColor("#8A9099"))
            binding.tvAmount.paint.isFakeBoldText = false
            binding.tvCurrency.setTextColor(Color.parseColor("#8A9099"))
            binding.tvCurrency.paint.isFakeBoldText = false
        }

        // Fills amountStr from the bean's data; it must run before the next line reads it.
        bean.transformStr()
        binding.tvAmount.text = bean.amountStr
        binding.tvCurrency.text = bean.currency
    }
}
