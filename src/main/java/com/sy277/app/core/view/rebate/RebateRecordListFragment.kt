package com.sy277.app.core.view.rebate

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.rebate.RebateViewModel

/**
 * The user's rebate applications. No request for them is known to this app (like
 * GameQaCollListFragment), so the page shows its empty state.
 */
class RebateRecordListFragment : BaseListFragment<RebateViewModel>() {

    override fun getStateEventKey(): Any? = null

    override fun isAddStatusBarLayout(): Boolean = true

    override fun createAdapter(): BaseRecyclerAdapter<*> = BaseRecyclerAdapter.Builder<Any>()
        .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
        .build()

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(getS(R.string.screens_huikuijilu))
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        showSuccess()
        addData(EmptyDataVo(R.mipmap.img_empty_data_2))
        notifyData()
    }
}
