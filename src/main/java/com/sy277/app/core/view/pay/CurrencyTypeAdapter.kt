/*
 * Lists currency names and disables the row at PayDataHelper.CURRENT_CURRENCY_POSITION, so the
 * chosen currency renders disabled and the others enabled.
 */
package com.sy277.app.core.view.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.databinding.DlgItemCurrencyBinding
import com.sy277.v22.PayDataHelper

class CurrencyTypeAdapter(layoutId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, bean: String?) {
        bean ?: return
        val binding = DlgItemCurrencyBinding.bind(helper.itemView)
        binding.tv.text = bean
        // Both the text and the row are toggled. A change to CURRENT_CURRENCY_POSITION shows only
        // after rows are rebound.
        binding.tv.isEnabled = PayDataHelper.CURRENT_CURRENCY_POSITION != helper.adapterPosition
        binding.root.isEnabled = PayDataHelper.CURRENT_CURRENCY_POSITION != helper.adapterPosition
    }
}
