/*
 * Binds each pay-type row: icon, name, price and a selection mark. Which mark is shown depends on
 * whether the row's payType equals PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE.
 */
package com.sy277.app1.core.view.plus

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.databinding.ItemPlusPayTypeBinding

class PlusPayTypeAdapter(layoutResId: Int, data: List<PlusPayTypeBean>) :
    BaseQuickAdapter<PlusPayTypeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PlusPayTypeBean) {
        val itemBinding = ItemPlusPayTypeBinding.bind(helper.itemView)
        itemBinding.iv.setImageResource(item.icon)
        itemBinding.tvName.setText(mContext.getText(item.name))
        // Commas are removed after joining, so amountString "1,200.50" and currency "HKD" display
        // as "1200.50 HKD".
        itemBinding.tvPrice.text = (item.amountString + " " + item.currency).replace(",","")
        if (item.payType == PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE) {
            itemBinding.tvPrice.visibility = View.VISIBLE
            itemBinding.ivSelect.setImageResource(R.mipmap.plus_pt_c1)
        } else {
            // INVISIBLE rather than GONE keeps the price's space, so selected and unselected rows
            // share one layout.
            itemBinding.tvPrice.visibility = View.INVISIBLE
            itemBinding.ivSelect.setImageResource(R.mipmap.plus_pt_c2)
        }
    }
}
