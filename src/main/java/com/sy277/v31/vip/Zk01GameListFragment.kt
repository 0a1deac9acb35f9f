/*
 * Shows a three-column grid of games from getGameList01, ordered by hot, 24 per page. Refresh sets
 * the page to 1 and load-more increments it; both then call getGameList, which sends the current
 * page. A reply shorter than a full page ends paging by setting page to -1 and showing the no-more
 * footer. The search entry sets the shared JPSearchActivity.searchType to 2 before starting that
 * activity, so the activity reads 2.
 */
package com.sy277.v31.vip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.data.repository.classification.ClassificationRepository
import com.sy277.app.core.vm.classification.ClassificationViewModel
import com.sy277.app.databinding.BtGameListBinding
import com.sy277.v27.JPSearchActivity
import com.sy277.v28.ui.VipCoinGameHolder
import java.util.TreeMap

/**
 * The 0.1-discount games (gamelist_discout01), paged by 24, with a search entry for them.
 */
class Zk01GameListFragment : BaseFragment<ClassificationViewModel<ClassificationRepository>>() {
    override fun getLayoutResId(): Int = R.layout.bt_game_list

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Void? = null

    lateinit var vb: BtGameListBinding
    private val pageCount = 24

    /** One-based page; -1 once the last page has arrived. */
    private var page = 1
    private var mAdapter: BaseRecyclerAdapter<Any>? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(true, Color.WHITE)
        showSuccess()
        vb = BtGameListBinding.bind(rootView)
        vb.tvTitle.text = "0.1折游戏列表"
        vb.ivBack.setOnClickListener { _mActivity.finish() }
        vb.llSearch.setOnClickListener {
            JPSearchActivity.searchType = 2
            _mActivity.startActivity(Intent(_mActivity, JPSearchActivity::class.java))
        }
        vb.recyclerView.layoutManager = GridLayoutManager(_mActivity, 3)
        // GameInfoVo rows and the empty row are bound by class. setTag returns the adapter, so the
        // chain ends in the adapter itself.
        mAdapter = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameInfoVo::class.java, VipCoinGameHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        vb.recyclerView.adapter = mAdapter
        vb.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Resetting to 1 also clears the -1 end marker, so paging can start again.
                page = 1
                getGameList()
            }

            override fun onLoadMore() {
                // Once page is -1, load-more sends no request.
                if (page < 0) return
                page++
                getGameList()
            }
        })
        vb.recyclerView.setPullRefreshEnabled(true)
        vb.recyclerView.setLoadingMoreEnabled(true)
        // The first load requests page 1.
        getGameList()
    }

    private fun getGameList() {
        val vm = mViewModel ?: return
        val params = TreeMap<String, String>()
        // TreeMap keeps the keys sorted, so the request carries order, page and pagecount in that
        // order.
        params["page"] = page.toString()
        params["pagecount"] = pageCount.toString()
        params["order"] = "hot"
        vm.getGameList01(params, object : OnBaseCallback<GameList01Vo?>() {
            override fun onAfter() {
                super.onAfter()
                // Stops the indicator that matches the current page value: refresh when it is 1,
                // load-more otherwise.
                if (page == 1) vb.recyclerView.refreshComplete() else vb.recyclerView.loadMoreComplete()
            }

            override fun onSuccess(data: GameList01Vo?) {
                if (data == null) return
                if (!data.isStateOK) {
                    // A failed state shows the server message and leaves both the rows and the
                    // page as they were.
                    ToastT.error(data.msg)
                    return
                }
                val list = data.data?.list
                // Page 1 replaces the rows; later pages add to them.
                if (page == 1) mAdapter?.clear()
                if (!list.isNullOrEmpty()) mAdapter?.addAllData(list)
                if (list.isNullOrEmpty() && page == 1) mAdapter?.addData(EmptyDataVo(R.mipmap.img_empty_data_1))
                // With 24 per page, a reply of 24 keeps paging on. A reply of 10, or a null list,
                // marks the end, and the next load-more is ignored.
                if (list == null || list.size < pageCount) {
                    page = -1
                    vb.recyclerView.setNoMore(true)
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }
}
