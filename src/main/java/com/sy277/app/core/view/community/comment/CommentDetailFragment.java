/*
 * Loads one comment by cid through CommunityViewModel.getCommentInfo and shows it as a single
 * list. The comment itself comes first, bound to CommentInfoItemHolder, followed by its replies,
 * bound to CommentReplyItemHolder; the adapter picks the holder from each item's class. Only
 * pull-to-refresh is enabled, and each refresh reloads the whole comment and replaces the list.
 */
package com.sy277.app.core.view.community.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.community.comment.holder.CommentInfoItemHolder;
import com.sy277.app.core.view.community.comment.holder.CommentReplyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;

/**
 * One comment (comment_info) with all its replies under it; fromPosition is the row of the list
 * that opened it (-1 for none).
 */
public class CommentDetailFragment extends BaseListFragment<CommunityViewModel> {

    /**
     * Both values go into the arguments; cid selects the comment that getNetWorkData loads.
     */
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
                .bind(CommentInfoVo.DataBean.class, new CommentInfoItemHolder(_mActivity))
                .bind(CommentInfoVo.ReplyInfoVo.class, new CommentReplyItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.javafix_comment_detail));
        setPullRefreshEnabled(true);
        // All replies come back in one response, so there is no next page to load.
        setLoadingMoreEnabled(false);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        // Without arguments the request is made with cid 0.
        int cid = getArguments() == null ? 0 : getArguments().getInt("cid");
        mViewModel.getCommentInfo(cid, new OnBaseCallback<CommentInfoVo>() {
            @Override
            public void onAfter() {
                // Clears the loading layer and stops the refresh spinner whether the request
                // succeeded or not.
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(CommentInfoVo vo) {
                // A null response is ignored silently; a failed state or missing data shows the
                // server message as an error toast and keeps the current rows.
                if (vo == null) return;
                if (!vo.isStateOK() || vo.getData() == null) {
                    ToastT.error(vo.getMsg());
                    return;
                }
                // Clearing first keeps a refresh from showing the comment twice; the comment is
                // added before its replies so it stays the top row.
                clearData();
                addData(vo.getData());
                if (vo.getData().getReply_list() != null) addAllData(vo.getData().getReply_list());
                notifyData();
            }
        });
    }
}
