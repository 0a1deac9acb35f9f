/*
 * Pages through a user's comments with CommunityViewModel.getUserCommentList, keyed by the uid
 * argument. initView, onRefresh and onLoadMore move the shared page counter and call
 * getNetWorkData. Its callback clears the list on page 1 and appends the rows. On an empty page it
 * turns off load-more, and it shows an empty-data row when the first page is empty. Each comment
 * row uses CommentInfoItemHolder.
 */
package com.sy277.app.core.view.community.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.community.comment.holder.CommentInfoItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;

/**
 * A user's comments (user_comment_list), newest first, opened from their community profile; a
 * comment opens with its replies.
 */
public class UserCommentCenterFragment extends BaseListFragment<CommunityViewModel> {

    /**
     * Both values go into the arguments; only uid is read here, to choose whose comments load.
     */
    public static UserCommentCenterFragment newInstance(int uid, String nickname) {
        UserCommentCenterFragment fragment = new UserCommentCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("nickname", nickname);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-based page of the next request; reset by a refresh and raised before each load-more.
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
                .bind(CommentInfoVo.DataBean.class, new CommentInfoItemHolder(_mActivity))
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
        initActionBackBarAndTitle(getS(R.string.javafix_user_comments));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // An empty page turns load-more off, so a refresh must turn it back on or paging would
        // stay stopped.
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
        // Missing arguments mean uid 0.
        int uid = getArguments() == null ? 0 : getArguments().getInt("uid");
        mViewModel.getUserCommentList(uid, page, new OnBaseCallback<CommentListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after every request, clearing the loading layer and ending both spinners.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(CommentListVo vo) {
                // A null or failed response leaves the list as it is and shows no message.
                if (vo == null || !vo.isStateOK()) return;
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // Page 1 with no rows shows a single placeholder row; a later empty page, for
                    // example page 3, only ends paging and keeps the rows already loaded.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
