package com.sy277.app.core.view.recycle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordVo;
import com.sy277.app.core.view.recycle.holder.XhRecycleRecordHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * Sub-account recycle records. Like XhRecycleMainFragment, the API stand-in knows no records, so
 * the list shows its empty state; a bought-back or deleted record leaves the list.
 */
public class XhRecycleRecordListFragment extends BaseListFragment {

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
        initActionBackBarAndTitle(getS(R.string.xiaohaohuishou));
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        showSuccess();
        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        notifyData();
    }

    public void redemptionRecord(XhRecycleRecordVo vo) {
        removeRecord(vo);
    }

    public void deleteRecord(XhRecycleRecordVo vo) {
        removeRecord(vo);
    }

    private void removeRecord(XhRecycleRecordVo vo) {
        int position = mDelegateAdapter.getData().indexOf(vo);
        if (position >= 0) mDelegateAdapter.remove(position);
    }
}
