/*
 * Binds one ExchangeItemDataVo to an item_exchange_record row. The remarks go into t11, and
 * addtime is formatted as a full date and time in t22. The view passed to createViewHolder is
 * wrapped through ItemExchangeRecordBinding, and onBindViewHolder reads that binding back from the
 * holder.
 */
package com.sy277.app1.core.view.me

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemExchangeRecordBinding
import com.sy277.app1.model.exchange.ExchangeItemDataVo
import com.sy277.app1.parseTime

class ExchangeRecordHolder(context: Context) :
    AbsItemHolder<ExchangeItemDataVo, ExchangeRecordHolder.ViewHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.item_exchange_record
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return if (view == null) {
            ViewHolder(View(mContext))
        } else {
            ViewHolder(view)
        }
    }

    class ViewHolder(v: View) : AbsHolder(v) {
        val b = ItemExchangeRecordBinding.bind(v)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ExchangeItemDataVo
    ) {
        val b = holder.b
        b.t11.text = item.remarks
        // addtime is multiplied by 1000 before parseTime. For example, 1_600_000_000 becomes
        // 1_600_000_000_000. A null addtime becomes 0, so the epoch instant is shown.
        b.t22.text = ((item.addtime ?: 0L) * 1000L).parseTime("yyyy-MM-dd HH:mm:ss")

    }
}
