/*
 * Shows discount guide articles as a paged list with pull-to-refresh and opens an article's detail
 * page when a row is tapped. A page counter drives getGameGuideList: refresh resets it and clears
 * the no-more flag, and load-more raises it. The callback replaces the list on page 1 and appends
 * on later pages. An empty page ends paging, and it shows a placeholder image only when it is the
 * first page.
 */
package com.sy277.app.core.view.strategy

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.GameGuideInfoFragment
import com.sy277.app1.core.view.game.holder.GuideItemHolder
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.model.game.GameGuideVo

/**
 * "优惠攻略" (home menu, jump page_type "gonglv"): the guide articles of strategy_list, page by
 * page; a row opens the article.
 */
class DiscountStrategyFragment : BaseListFragment<GameViewModel>() {
    private var page = 1

    override fun createAdapter(): BaseRecyclerAdapter<*>? {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameGuideItemVo::class.java, GuideItemHolder(_mActivity!!))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity!!))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(_mActivity!!)

    override fun getStateEventKey(): Any? = null

    override fun getPageCount(): Int = 12

    override fun isAddStatusBarLayout(): Boolean = true

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.youhuigonglue))
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(true)
        // Routes the recycler's pull and load-more gestures to this fragment's onRefresh and
        // onLoadMore.
        mRecyclerView!!.setLoadingListener(this)
        mRecyclerView!!.setBackgroundColor(Color.parseColor("#f8f8f8"))
        setOnItemClickListener { _, _, data ->
            if (data is GameGuideItemVo) startFragment(GameGuideInfoFragment.newInstance(data.news_id ?: 0))
        }
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        setLoadingMoreEnabled(true)
        // Clears the no-more state that an earlier empty page set, so loading can start again
        // after a refresh.
        setListNoMore(false)
        getData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        page++
        getData()
    }

    private fun getData() {
        mViewModel?.getGameGuideList(page, object : OnBaseCallback<GameGuideVo>() {
            override fun onSuccess(data: GameGuideVo?) {
                // Returns on a null reply and on a non-OK state alike, leaving the current rows as
                // they are.
                if (data?.isStateOK != true) return
                if (page == 1) clearData()
                val list = data.data?.list
                if (!list.isNullOrEmpty()) {
                    addAllData(list)
                } else {
                    // Only an empty first page shows the placeholder; an empty later page just
                    // ends loading.
                    if (page == 1) addData(EmptyDataVo(R.mipmap.img_empty_data_1))
                    setListNoMore(true)
                    setLoadingMoreEnabled(false)
                }
            }

            override fun onAfter() {
                super.onAfter()
                // Runs after the reply even when onSuccess returned early, so the refresh and
                // load-more spinners always stop.
                refreshAndLoadMoreComplete()
            }
        })
    }
}
