/*
 * Binds the trade section of the recommend page as a horizontal list of listing cards, each drawn
 * by JYItemDetailHolder. A "more" button opens the main trade screen.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.transaction.TransactionMainFragment
import com.sy277.app.databinding.RecommendItemJyBinding
import com.sy277.app1.model.main.recommend.JYVo

class JYItemHolder(c: Context) : AbsItemHolder<JYVo, JYItemHolder.VHolder>(c) {
    override fun onBindViewHolder(holder: VHolder, item: JYVo) {
        holder.bd?.let { bd ->
            bd.rlv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // A new adapter is built on every bind and bound to TradeGoodInfoVo, so a recycled row
            // starts from an empty list rather than adding to the old one.
            val adapter = BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo::class.java, JYItemDetailHolder(mContext))
                .build()
            bd.rlv.adapter = adapter
            // Cards appear in the order of item.data. An empty list leaves the strip blank, but
            // the more button still gets its listener.
            adapter.addAllData(item.data)
            bd.tvMore.setOnClickListener {
                FragmentHolderActivity.startFragmentInActivity(mContext, TransactionMainFragment())
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_jy
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemJyBinding? = view?.let { RecommendItemJyBinding.bind(it) }
    }
}
