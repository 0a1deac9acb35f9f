/*
 * Shows the user's sub-account recycle records as a paged list with pull-to-refresh. One page
 * counter drives every request: initView and onRefresh load page 1, and onLoadMore moves to the
 * next page. The callback in getNetWorkData reads the same counter to decide whether to replace
 * the list or append to it. The public redemptionRecord and deleteRecord drop a single row from
 * the adapter without making another request.
 */
package com.sy277.app.core.view.recycle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordListVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.recycle.holder.XhRecycleRecordHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

/**
 * Sub-account recycle records (xh_recycle_record); a bought-back or deleted record leaves the list.
 */
public class XhRecycleRecordListFragment extends BaseListFragment<TransactionViewModel> {

    /**
     * One-based page for the next request; onRefresh resets it to 1 and onLoadMore raises it
     * before the request is sent.
     */
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(XhRecycleRecordVo.class, new XhRecycleRecordHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.huishoujilu));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Turned back on because an earlier empty page switched load-more off.
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getXhRecycleRecordList(page, new OnBaseCallback<XhRecycleRecordListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Done in onAfter rather than onSuccess, whose early returns on a null or non-OK
                // reply would otherwise leave the loading state and the spinners open.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(XhRecycleRecordListVo vo) {
                if (vo == null || !vo.isStateOK()) return;
                // Page 1 replaces the list; later pages are appended to it.
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // Any empty page ends paging, but only an empty first page shows the
                    // placeholder, so a list that runs out after page 3 keeps its rows. A short
                    // page that still has rows does not stop loading; paging ends only when a
                    // request comes back empty.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }

    public void redemptionRecord(XhRecycleRecordVo vo) {
        removeRecord(vo);
    }

    public void deleteRecord(XhRecycleRecordVo vo) {
        removeRecord(vo);
    }

    private void removeRecord(XhRecycleRecordVo vo) {
        // The row is matched by indexOf, so by XhRecycleRecordVo equality; a record not in the
        // list gives -1, and nothing is removed.
        int position = mDelegateAdapter.getData().indexOf(vo);
        if (position >= 0) mDelegateAdapter.remove(position);
    }
}
