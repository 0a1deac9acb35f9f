/*
 * Shows a paged three-column grid of games fetched through SearchViewModel, with pull-to-refresh
 * and load-more from XRecyclerView. initView binds the layout and the back and search actions,
 * then initList builds the adapter and requests the first page. Each request sends page, pagecount
 * and use_bfc_ptb; onSuccess replaces or appends items, and onAfter stops whichever indicator
 * matches the page. The page field is shared state: it counts pages and becomes -1 once a short or
 * empty page is received, which blocks further load-more requests.
 */
package com.sy277.v28.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.SearchViewModel
import com.sy277.app.databinding.BtGameListBinding
import com.sy277.v27.JPSearchActivity

import java.util.TreeMap

class BtGameListFragment: BaseFragment<SearchViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.bt_game_list
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    lateinit var vb:  BtGameListBinding
    private val pageCount= 24
    private var page = 1
    private var mAdapter: BaseRecyclerAdapter<Any>? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(true, Color.WHITE);
        showSuccess()

        vb = BtGameListBinding.bind(rootView)
        vb.tvTitle.text = "福利币游戏列表"
        vb.ivBack.setOnClickListener{
            _mActivity.finish()
        }
        vb.llSearch.setOnClickListener{
            // The static searchType is set before the activity is started, so it is already in
            // place when JPSearchActivity opens.
            JPSearchActivity.searchType = 1
            _mActivity.startActivity(Intent(_mActivity, JPSearchActivity::class.java))
        }
        bindView()
    }

    private fun bindView() {
        initList()
    }

    private fun initList() {
        val layoutManager = GridLayoutManager(_mActivity, 3)
        vb.recyclerView.layoutManager = layoutManager
        mAdapter = BaseRecyclerAdapter.Builder<Any>()
            .bind(
                GameInfoVo::class.java,
                VipCoinGameHolder(_mActivity)
            ).bind(
                EmptyDataVo::class.java,
                EmptyItemHolder(_mActivity)
            )
            .build().setTag(R.id.tag_fragment, this)
        vb.recyclerView.adapter = mAdapter
        vb.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // A refresh always restarts from page 1, which also clears the -1 end marker.
                page = 1
                // 开始刷新
                getGameList()
            }

            override fun onLoadMore() {
                // Once page is -1 no request is sent; without this check, page++ would turn -1
                // into 0 and send page 0.
                if (page < 0) return
                page++
                // 开始加载更多
                getGameList()
            }
        });
        vb.recyclerView.setRefreshTimeVisible(true)
        vb.recyclerView.isLoadingMoreEnabled = true
        vb.recyclerView.setPullRefreshEnabled(true)
        getGameList()
    }

    private fun getGameList() {
        // Skips the request when the view model is null.
        val mViewModel: SearchViewModel = mViewModel ?: return
        // TreeMap keeps the request parameters ordered by key.
        val params = TreeMap<String, String>()
        params["page"] = page.toString()
        params["use_bfc_ptb"] = "1"
        params["pagecount"] = pageCount.toString()
        mViewModel.getGameList(params, object : OnBaseCallback<GameListVo?>() {
            override fun onBefore(){
                super.onBefore()
            }
            override fun onAfter() {
                super.onAfter()
                onNetAfter()
            }

            override fun onSuccess(data: GameListVo?) {
                if (data == null) return
                if (data.isStateOK) {
                    var da = data.data
                    if (da != null && !da.isEmpty()) {
                        // The first page replaces the list, so a refresh drops old items; later
                        // pages append.
                        if (page==1) mAdapter?.clear()
                        mAdapter?.addAllData(da)
                        // A page shorter than pageCount is the last one: for example, 10 results
                        // against 24 set page to -1 and show the no-more footer.
                        if(da.size< pageCount){
                            page = -1
                            vb.recyclerView.setNoMore(true)
                        }
                    }else{
                        // An empty first page shows a single empty-state item, while an empty
                        // later page keeps the items already loaded.
                        if (page==1) {
                            mAdapter?.clear()
                            mAdapter?.addData(EmptyDataVo(R.mipmap.img_empty_data_1))
                        }
                        page = -1
                        vb.recyclerView.setNoMore(true)
                    }
                    // A response whose state is not OK changes nothing in the list and only shows
                    // its msg as an error toast.
                    mAdapter?.notifyDataSetChanged()
                }else ToastT.error(data.msg)
            }

        })
    }

    /**
     * A page of 1 stops the refresh indicator; any other value, including -1, stops the load-more
     * indicator.
     */
    private fun onNetAfter() {
        if (page == 1) vb.recyclerView
            .refreshComplete() else vb.recyclerView.loadMoreComplete()
    }
}
