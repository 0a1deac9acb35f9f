/*
 * Paged list of rebate applications. page starts at 1. Refresh resets it and re-enables load-more,
 * and load-more increments it; each request goes through RebateViewModel. A response for page 1
 * clears the old rows, a non-empty page is appended, and an empty page ends paging and, on page 1
 * only, adds an EmptyDataVo placeholder.
 */
package com.sy277.app.core.view.rebate

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.rebate.RebateRecordListVo
import com.sy277.app.core.data.model.rebate.RebateRecordVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.rebate.holder.RebateRecordItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.rebate.RebateViewModel

/**
 * The user's rebate applications (rebate_record), newest first.
 */
class RebateRecordListFragment : BaseListFragment<RebateViewModel>() {

    /**
     * This is the page the next request asks for, counted from 1.
     */
    private var page = 1

    override fun getStateEventKey(): Any? = null

    override fun isAddStatusBarLayout(): Boolean = true

    override fun createAdapter(): BaseRecyclerAdapter<*> = BaseRecyclerAdapter.Builder<Any>()
        .bind(RebateRecordVo::class.java, RebateRecordItemHolder(_mActivity))
        .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
        .build().setTag(R.id.tag_fragment, this)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(getS(R.string.screens_huikuijilu))
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(true)
        getNetWorkData()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        // Load-more is re-enabled here because an earlier empty page turned it off.
        setLoadingMoreEnabled(true)
        getNetWorkData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page number is advanced before the request, so the response handler sees the page it
        // asked for.
        page++
        getNetWorkData()
    }

    private fun getNetWorkData() {
        mViewModel?.getRebateRecordList(page, object : OnBaseCallback<RebateRecordListVo>() {
            // The page is shown and both spinners are stopped here, whatever onSuccess decides.
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(vo: RebateRecordListVo?) {
                // A null or non-OK response leaves the current rows untouched.
                if (vo == null || !vo.isStateOK) return
                // Clearing only on page 1 means a refresh replaces the list, while further pages
                // append to it.
                if (page == 1) clearData()
                val list = vo.data
                if (!list.isNullOrEmpty()) {
                    addAllData(list)
                } else {
                    // For example, if page 3 returns [], no placeholder is added, pages 1 and 2
                    // stay, and load-more is switched off.
                    if (page == 1) addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                    setListNoMore(true)
                    setLoadingMoreEnabled(false)
                }
                notifyData()
            }
        })
    }
}
