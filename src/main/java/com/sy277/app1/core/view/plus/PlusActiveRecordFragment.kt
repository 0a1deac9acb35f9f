/*
 * Shows the user's lottery win history in a list. initView builds the binding and an adapter that
 * draws LotteryHistoryDataVo rows with PlusActiveRecordHolder, then getRecord asks
 * PlusViewModel.lotteryHistory for the records and fills the adapter from the callback. An empty
 * result closes the screen through a dialog instead of leaving an empty list.
 */
package com.sy277.app1.core.view.plus

import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FPlusActiveRecordBinding
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.LotteryHistoryDataVo
import com.sy277.app1.model.plus.LotteryHistoryVo

class PlusActiveRecordFragment : BaseFragment<PlusViewModel>() {
    override fun getLayoutResId(): Int = R.layout.f_plus_active_record

    override fun getStateEventKey(): Void? = null
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    lateinit var b: FPlusActiveRecordBinding

    lateinit var adapter: BaseRecyclerAdapter<Any>

    override fun initView(state: android.os.Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.zhongjiangjilu), true)
        // b and adapter are lateinit, so both must be assigned here before getRecord runs, because
        // its callback uses adapter.
        b = FPlusActiveRecordBinding.bind(rootView)
        b.xRlv.layoutManager = LinearLayoutManager(_mActivity)
        adapter = BaseRecyclerAdapter.Builder<Any>()
            .bind(LotteryHistoryDataVo::class.java, PlusActiveRecordHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        b.xRlv.adapter = adapter
        // Paging and pull-to-refresh are off, so the list loads once, when the view is created.
        b.xRlv.setLoadingMoreEnabled(false)
        b.xRlv.setPullRefreshEnabled(false)
        getRecord()
    }

    private fun getRecord() {
        mViewModel?.lotteryHistory(object : OnBaseCallback<LotteryHistoryVo>() {
            override fun onSuccess(data: LotteryHistoryVo?) {
                if (null != data && data.isStateOK()) {
                    val dataList = data.getData()
                    // Only a non-null empty list opens dialog 12, whose callback pops this
                    // fragment; a null list falls to the else branch and just clears the adapter.
                    if (null != dataList && dataList.isEmpty()) {
                        PlusDialogHelper().showDlg(_mActivity, 12, null) { pop() }
                    } else {
                        adapter.clear()
                        adapter.addAllData(dataList ?: ArrayList())
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    ToastT.error(data?.msg ?: "error")
                }
            }
        })
    }

}
