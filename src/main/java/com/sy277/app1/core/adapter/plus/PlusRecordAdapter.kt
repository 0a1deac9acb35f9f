/*
 * Each row inflates IPlusRecordBinding into a Holder, and binding copies three fields of the item
 * at that position into its texts. The list is only read here, and the count always follows its
 * current size.
 */
package com.sy277.app1.core.adapter.plus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.databinding.IPlusRecordBinding
import com.sy277.app1.model.plus.PlusRecordDataVo
import com.sy277.app1.parseTime

/**
 * Rows of the member record dialog: what was got (remarks), when, and its days (expiry_time, in days as in the plans).
 */
class PlusRecordAdapter(private val list: List<PlusRecordDataVo>) :
    RecyclerView.Adapter<PlusRecordAdapter.Holder>() {

    class Holder(val bd: IPlusRecordBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(IPlusRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.bd.tvType.text = item.remarks
        // addtime is in seconds while parseTime takes milliseconds, hence the times 1000; a null
        // addtime formats time 0.
        holder.bd.tvTime.text = ((item.addtime ?: 0L) * 1000).parseTime("yyyy-MM-dd HH:mm")
        holder.bd.tvDays.text = item.expiry_time
    }
}
