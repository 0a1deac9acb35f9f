/*
 * Shows a horizontal strip of recently played cloud games from a CloudGameHistoryVo. The
 * RecyclerView is set to scroll horizontally, the list goes to HorizontalGameAdapter, and a tap
 * opens that game's detail page through the holder's fragment.
 */
package com.sy277.v30.cloud.vh

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemCloudHistoryGameBinding
import com.sy277.app1.model.main.recommend.CloudGameHistoryVo

class CloudHistoryHolder(c: Context?) :
    AbsItemHolder<CloudGameHistoryVo, CloudHistoryHolder.VHolder>(c) {
    override fun onBindViewHolder(holder: VHolder, item: CloudGameHistoryVo) {
        println("onBindViewHolder : ${item.list?.size?:0}")
        if (null == holder.bd) {
            return
        }
        val bd = holder.bd

        // The layout manager is replaced on every bind, before the null-list check, so even an
        // empty record leaves a horizontal manager in place.
        bd.rlv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A null list leaves the strip without an adapter, as the log line above tolerates null.
        val list = item.list
        if (list == null) {
            bd.rlv.adapter = null
            return
        }
        val adapter = HorizontalGameAdapter(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            item.list?.get(position)?.let {
                _mFragment?.goGameDetail(it.gameId, it.gameType)

            }
        }
        bd.rlv.adapter = adapter

    }
    override fun getLayoutResId(): Int {
        return R.layout.item_cloud_history_game
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view:View?):AbsHolder(view){
        val bd: ItemCloudHistoryGameBinding? = if (null == view)null else ItemCloudHistoryGameBinding.bind(view)
    }
}
