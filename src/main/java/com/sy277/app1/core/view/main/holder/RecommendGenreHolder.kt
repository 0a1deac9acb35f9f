/*
 * Renders a titled block of genres as a four-column grid, each cell bound by
 * RecommendGenreItemHolder. Tapping a genre stores it as the default genre of the find game
 * center, resets the find tab index to 0 and posts a FindEvent on the default EventBus.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.RecommendItemGenreBinding
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendGenreVo
import com.sy277.v21.event.FindEvent
import com.sy277.v21.ui.NewFindFragment
import com.sy277.v21.ui.NewFindGameCenterFragment

import org.greenrobot.eventbus.EventBus

class RecommendGenreHolder(c: Context) : AbsItemHolder<RMFLVo, RecommendGenreHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemGenreBinding? = view?.let { RecommendItemGenreBinding.bind(it) }
    }

    override fun getLayoutResId(): Int = R.layout.recommend_item_genre

    override fun createViewHolder(view: View): VHolder = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: RMFLVo) {
        val bd = holder.bd ?: return

        bd.tvTitle.text = item.title
        // Every bind builds a fresh layout manager and adapter, so nothing from a previously bound
        // item carries over.
        bd.rlv.layoutManager = GridLayoutManager(mContext, 4)
        val adapter = BaseRecyclerAdapter.Builder()
            .bind(RecommendGenreVo::class.java, RecommendGenreItemHolder(mContext))
            .build()
        bd.rlv.adapter = adapter
        // asReversed gives a reversed view of item.data, so the last genre in the data shows first
        // in the grid.
        adapter.addAllData(item.data.asReversed())
        adapter.setOnItemClickListener { _, _, o ->
            val vo = o as RecommendGenreVo
            val genreId = vo.genre_id
            // A null genre_id falls back to "0". Both static fields are set before the event is
            // posted, so code reacting to FindEvent reads the new values.
            NewFindGameCenterFragment.defaultGenreId = (genreId ?: "0")
            NewFindFragment.index = (0)
            EventBus.getDefault().post(FindEvent())
        }
    }
}
