/*
 * Shows the user's exchange records as a plain vertical list. The adapter renders
 * ExchangeItemDataVo items with ExchangeRecordHolder and EmptyDataVo items with EmptyItemHolder.
 * initView sets the title and background, turns off pull-to-refresh and load-more, then copies
 * UserViewModel.exchangeLists into the list. That copy happens once, when the view is created, and
 * this screen makes no request of its own.
 */
package com.sy277.app1.core.view.me

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.VHolder
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app1.model.exchange.ExchangeItemDataVo
import android.os.Bundle

class ExchangeRecordFragment : BaseListFragment<UserViewModel>() {
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // Each bound data class selects the holder used for items of that class. setTag stores
        // this fragment on the adapter under R.id.tag_fragment.
        return BaseRecyclerAdapter.Builder()
            .bind(
                ExchangeItemDataVo::class.java,
                ExchangeRecordHolder(_mActivity) as VHolder<*, *>?
            )
            .bind(
                EmptyDataVo::class.java,
                EmptyItemHolder(_mActivity) as VHolder<*, *>?
            )
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.duihuanjilu))
        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        // Refresh and paging are off because the whole list comes from exchangeLists in a single
        // pass.
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        initData()
    }

    private fun initData() {
        // Clearing first keeps a repeated call from appending the same records twice.
        clearData()
        addAllData(UserViewModel.exchangeLists)
        notifyData()
    }
}
