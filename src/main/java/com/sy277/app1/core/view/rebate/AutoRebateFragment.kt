/*
 * Builds the paged self-service rebate list: a header, an optional section of the user's own
 * rebate games, a title, and then pages of rebate games. onRefresh resets page to 1 and onLoadMore
 * increments it; both then call getData, which asks RebateViewModel for that page and fills the
 * adapter from the result. myGame and games cache the fetched items so onExpand can rebuild the
 * whole list without a new request. The fragment calls setRefresh every time it becomes visible.
 */
package com.sy277.app1.core.view.rebate

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.rebate.RebateEmptyDataVo
import com.sy277.app.core.data.model.rebate.RebateInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.rebate.holder.RebateEmptyItemHolder
import com.sy277.app.core.vm.rebate.RebateViewModel
import com.sy277.app1.core.holder.rebate.RebateExpandHolder
import com.sy277.app1.core.holder.rebate.RebateGameHolder
import com.sy277.app1.core.holder.rebate.RebateHeaderHolder
import com.sy277.app1.core.holder.rebate.RebateTitleHolder
import com.sy277.app1.model.rebate.RebateExpandVo
import com.sy277.app1.model.rebate.RebateGameListDataVo
import com.sy277.app1.model.rebate.RebateGameListVo
import com.sy277.app1.model.rebate.RebateHeaderVo
import com.sy277.app1.model.rebate.RebateTitleVo

/**
 * 自助申请返利
 */
class AutoRebateFragment : BaseListFragment<RebateViewModel>() {
    //当前页码
    private var page = 1

    /**
     * Holds the whole my_rebate list from the last first-page response; onExpand shows all of it
     * or only its first three items.
     */
    private val myGame: MutableList<RebateInfoVo> = ArrayList()
    /**
     * Collects the rebate games from every loaded page, so onExpand can put all of them back after
     * it clears the adapter.
     */
    private val games: MutableList<RebateInfoVo> = ArrayList()

    override fun onLoadMore() {
        super.onLoadMore()
        // The page number is bumped before the request and is rolled back if it fails.
        page++
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Paging is turned on again here because an earlier empty or null page turns it off.
        page = 1
        setLoadingMoreEnabled(true)
        setListNoMore(false)
        getData()
    }

    private fun getData() {
        // Keeps the page this request was made for. onFailure only rolls back when page still
        // equals it and it is above 1. For example, if page 3 fails while page is still 3, page
        // drops to 2. A failed first page is never rolled back.
        val requestPage = page
        mViewModel?.getRebateGameList(
            page,
            object : OnBaseCallback<RebateGameListVo>() {
                override fun onSuccess(data: RebateGameListVo?) {
                    // A null response shows a toast and leaves the list unchanged.
                    if (data == null) {
                        ToastT.error("error")
                        return
                    }
                    if (data.isStateOK) {
                        val rebateData: RebateGameListDataVo? = data.data
                        // A null payload counts as the end of the list, so loading more is turned
                        // off.
                        if (rebateData == null) {
                            setListNoMore(true)
                            setLoadingMoreEnabled(false)
                        } else {
                            // Only the first page rebuilds the header and the sections. Later
                            // pages only append games below the existing rows.
                            if (page == 1) {
                                clearData()
                                addData(RebateHeaderVo())


                                val myRebates = rebateData.my_rebate
                                if (!myRebates.isNullOrEmpty()) {
                                    myGame.clear()
                                    games.clear()
                                    myGame.addAll(myRebates)

                                    addData(RebateTitleVo(getS(R.string.wokeshengqinghuikuideyouxi)))
                                    // 只先展示前 3 个，其余通过展开项显示
                                    if (myGame.size > 3) {
                                        addAllData(myRebates.subList(0, 3))
                                        // Marks the collapsed state. For example, five own rebates
                                        // give three rows plus this toggle row.
                                        addData(RebateExpandVo(false))
                                    } else {
                                        addAllData(myRebates)
                                    }
                                }
                                addData(RebateTitleVo(getS(R.string.remenshenqinghuikuiyouxi)))
                            }

                            val rebateGameList = rebateData.rebate_gamelist
                            // An empty game list on any page ends paging. On page 1 the header and
                            // titles have already been added, so they still show.
                            if (rebateGameList.isNullOrEmpty()) {
                                setListNoMore(true)
                                setLoadingMoreEnabled(false)
                            } else {
                                games.addAll(rebateGameList)
                                addAllData(rebateGameList)
                            }
                            // Called after both branches, so the header and titles appear even
                            // when no games came back.
                            notifyData()
                        }
                    } else {
                        ToastT.error(data.msg ?: "error")
                    }
                }

                override fun onAfter() {
                    super.onAfter()
                    // The refresh and load-more state is completed in onAfter, not in onSuccess or
                    // onFailure.
                    refreshAndLoadMoreComplete()
                }

                override fun onFailure(message: String?) {
                    super.onFailure(message)
                    if (requestPage > 1 && page == requestPage) page--
                }
            }
        )
    }

    /**
     * Clears the adapter and rebuilds it from the cached lists. Expanded shows every own game plus
     * RebateExpandVo(true); collapsed shows the first three plus RebateExpandVo(false).
     */
    fun onExpand(isExpand: Boolean) {
        clearData()
        addData(RebateHeaderVo())
        if (!myGame.isNullOrEmpty()) {
            addData(RebateTitleVo(getS(R.string.wodeyouxi)))
            if (isExpand) {
                addAllData(myGame)
                addData(RebateExpandVo(true))
            } else {
                addAllData(myGame.subList(0, 3))
                addData(RebateExpandVo(false))
            }
        }
        addData(RebateTitleVo(getS(R.string.remenshenqinghuikuiyouxi)))
        if (!games.isNullOrEmpty()) {
            addAllData(games)
        } else {
            // With no cached games, paging is turned off, the same as when getData gets an empty
            // page.
            setListNoMore(true)
            setLoadingMoreEnabled(false)
        }
        notifyData()
    }

    override fun getPageCount(): Int {
        return 12
    }

    override fun getStateEventKey() = null

    override fun isAddStatusBarLayout() = true

    /**
     * Maps each item class to its holder, then stores this fragment on the adapter under
     * R.id.tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(RebateHeaderVo::class.java, RebateHeaderHolder(_mActivity))
            .bind(RebateTitleVo::class.java, RebateTitleHolder(_mActivity))
            .bind(RebateExpandVo::class.java, RebateExpandHolder(_mActivity))
            .bind(RebateInfoVo::class.java, RebateGameHolder(_mActivity))
            .bind(RebateEmptyDataVo::class.java, RebateEmptyItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Shows the content state before any data arrives. Rows appear once the refresh from
        // onSupportVisible finishes.
        showSuccess()

        initActionBackBarAndTitle(getS(R.string.zizhushengqing))

        setLoadingMoreEnabled(true)
        // Turns on loading more for both the fragment and mRecyclerView.
        mRecyclerView.setLoadingMoreEnabled(true)
        setPullRefreshEnabled(true)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        setRefresh()
    }

}
