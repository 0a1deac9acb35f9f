package com.sy277.app.core.view.community.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * One comment with its replies; fromPosition is the row of the list that opened it (-1 for none). Like UserQaCollapsingCenterFragment, no request for it is known to this app (the API
 * stand-in has none), so the page shows its empty state under its title.
 */
public class CommentDetailFragment extends BaseListFragment {

    public static CommentDetailFragment newInstance(int cid, int fromPosition) {
        CommentDetailFragment fragment = new CommentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        bundle.putInt("fromPosition", fromPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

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
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.javafix_comment_detail));
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        showSuccess();
        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        notifyData();
    }
}
