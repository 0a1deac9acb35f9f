/*
 * Binds each payment-type row to its bean: an icon, a name taken from a string resource, and a
 * price line. A row is shown as selected when its payType equals
 * TransactionBuyFragment.TRANSACTION_CHOOSE_PAY_TYPE.
 */
package com.sy277.app.core.view.transaction.buy

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.TransactionPayTypeBean
import com.sy277.app.databinding.ItemTransactionPayTypeBinding

/**
 * 充值方式
 */
class TransactionPayTypeAdapter(layoutResId: Int, data: MutableList<TransactionPayTypeBean>) :
    BaseQuickAdapter<TransactionPayTypeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TransactionPayTypeBean) {
        // The binding is rebuilt from itemView on every bind, and no state is kept between rows.
        val binding = ItemTransactionPayTypeBinding.bind(helper.itemView)
        binding.ivIcon.setImageResource(item.icon)
        binding.tvName.text = mContext.getText(item.name)
        // Commas are removed from the whole combined text, currency included. For example,
        // amountString "1,280.00" with currency "USD" gives "1280.00 USD".
        binding.tvPrice.text = "${item.amountString} ${item.currency}"
            .replace(",", "")

        if (item.payType == TransactionBuyFragment.TRANSACTION_CHOOSE_PAY_TYPE) {
            binding.tvPrice.visibility = View.VISIBLE
            binding.ivSelect.setImageResource(R.mipmap.ic_transaction_pay_select)
        } else {
            // INVISIBLE keeps the price's space in the layout, so unselected rows keep the same
            // width as the selected one.
            binding.tvPrice.visibility = View.INVISIBLE
            binding.ivSelect.setImageResource(R.mipmap.ic_transaction_pay_normal)
        }
    }
}
