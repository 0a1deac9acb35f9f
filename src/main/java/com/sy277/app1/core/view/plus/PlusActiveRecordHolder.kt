/*
 * Gives AbsItemHolder the item_plus_active_record layout, a Holder binding it, and a bind that
 * writes the draw time and the prize text.
 */
package com.sy277.app1.core.view.plus

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemPlusActiveRecordBinding
import com.sy277.app1.model.plus.LotteryHistoryDataVo
import com.sy277.app1.parseTime

/**
 * A row of the user's lottery draws: the draw time and the prize.
 */
class PlusActiveRecordHolder(c: Context) : AbsItemHolder<LotteryHistoryDataVo, PlusActiveRecordHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: LotteryHistoryDataVo) {
        // addtime is in seconds and parseTime takes milliseconds, so 1 600 000 000 becomes 1 600
        // 000 000 000; a null addtime shows time 0.
        holder.bd.tv1.text = ((item.addtime ?: 0L) * 1000).parseTime("yyyy-MM-dd HH:mm")
        holder.bd.tv2.text = item.remarks
    }

    override fun getLayoutResId(): Int = R.layout.item_plus_active_record

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        // Bound once when the holder is made.
        val bd = ItemPlusActiveRecordBinding.bind(v)
    }
}
