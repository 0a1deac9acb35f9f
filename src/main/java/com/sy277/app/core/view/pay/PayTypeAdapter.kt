/*
 * Binds each PayTypeBean to a payment-method row, showing its icon resource and name; null items
 * are skipped.
 */
package com.sy277.app.core.view.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgItemPaytypeBinding

/**
 *
 * 描述：支付方式itemAdapter
 */
class PayTypeAdapter(layoutId: Int,
                     data: List<PayTypeBean>) :
        BaseQuickAdapter<PayTypeBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, bean: PayTypeBean?) {
        bean?:return
        val binding=DlgItemPaytypeBinding.bind(helper.itemView)
        binding.iv.setImageResource(bean.icon)
        binding.tv.setText(bean.name)
    }
}
