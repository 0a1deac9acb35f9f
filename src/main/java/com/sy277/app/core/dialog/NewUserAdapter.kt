/*
 * Binds each new-user coupon entry into a gift list row. The adapter is built with a row layout
 * and a coupon list, and convert fills in the amount, the use condition in brackets, the coupon
 * name and the range, showing null text as empty.
 */
package com.sy277.app.core.dialog

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.core.data.model.user.NewUserCouponVo.ListDataBean
import com.sy277.app.databinding.ItemLayoutDlgNewUserGiftBinding

class NewUserAdapter(
    layout: Int,
    data: List<ListDataBean>
) :
    BaseQuickAdapter<ListDataBean, BaseViewHolder>(layout, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ListDataBean?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (null == item) return

        val b = ItemLayoutDlgNewUserGiftBinding.bind(helper.itemView)

        b.tvNum.text = item.amount.toString()
        b.tvCouponCondition.text = "(" + (item.use_cdt ?: "") + ")"

        b.tvGameName.text = item.coupon_name ?: ""
        b.tvDescription.text = item.range ?: ""

        // Both text views are forced visible on every bind, so a recycled row never stays hidden.
        b.tvGameName.visibility = View.VISIBLE
        b.tvDescription.visibility = View.VISIBLE

    }
}
