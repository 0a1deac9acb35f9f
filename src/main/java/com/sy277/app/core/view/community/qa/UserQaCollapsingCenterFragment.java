/*
 * Pages through the questions one user asked and shows each as a row, or a single empty row when
 * the first page has none. newInstance stores uid and nickname in the arguments, and initView uses
 * the nickname as the title before loading page 1. onRefresh resets page to 1 and onLoadMore
 * increments it, and both then call getNetWorkData, which asks the GameViewModel for that page.
 * Its callback clears the list only for page 1 and appends later pages. Once a page comes back
 * empty it stops paging. The page field is the only state that the paging hooks and the callback
 * share.
 */
package com.sy277.app.core.view.community.qa;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.qa.QuestionInfoVo;
import com.sy277.app.core.data.model.community.qa.QuestionListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.community.qa.holder.UserQuestionItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.model.UserInfoModel;

/**
 * The questions a user asked (user_qa_list), newest first; without arguments the logged-in
 * user's own.
 */
public class UserQaCollapsingCenterFragment extends BaseListFragment<GameViewModel> {

    public static UserQaCollapsingCenterFragment newInstance() {
        // A uid of 0 and an empty nickname stand for the logged-in user: uid() substitutes their
        // uid and initView falls back to the default title.
        return newInstance(0, "");
    }

    public static UserQaCollapsingCenterFragment newInstance(int uid, String nickname) {
        UserQaCollapsingCenterFragment fragment = new UserQaCollapsingCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("nickname", nickname);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page sent with the next request; starts at 1, is reset by onRefresh and incremented by
     * onLoadMore, and is read in the callback to decide between replacing and appending.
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
                .bind(QuestionInfoVo.class, new UserQuestionItemHolder(_mActivity))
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
        String nickname = getArguments() == null ? "" : getArguments().getString("nickname", "");
        initActionBackBarAndTitle(TextUtils.isEmpty(nickname) ? getS(R.string.screens_wodewenda) : nickname);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Turned back on because an empty page turns it off in the callback; without this a
        // refresh would leave paging stopped for good.
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getNetWorkData();
    }

    private int uid() {
        // getInt returns 0 for a missing key, so absent arguments behave like the no-argument
        // newInstance.
        int uid = getArguments() == null ? 0 : getArguments().getInt("uid");
        UserInfoVo.DataBean me = UserInfoModel.Companion.getInstance().getUserInfo();
        // Falls back to the logged-in user only when uid is 0 and someone is logged in: arguments
        // 17 give 17, arguments 0 with user 42 logged in give 42, and arguments 0 with nobody
        // logged in send 0.
        return uid == 0 && me != null ? me.getUid() : uid;
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getUserQaList(uid(), page, new OnBaseCallback<QuestionListVo>() {
            @Override
            public void onAfter() {
                // Ends the refresh and load-more state here rather than in onSuccess, so it also
                // happens when onSuccess returns early on an unusable answer.
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(QuestionListVo vo) {
                // An unusable answer leaves the shown list exactly as it was.
                if (vo == null || !vo.isStateOK() || vo.getData() == null) return;
                // Clearing only on page 1 makes a refresh replace the list while a load-more
                // appends to it.
                if (page == 1) clearData();
                if (vo.getData().getList() != null && !vo.getData().getList().isEmpty()) {
                    addAllData(vo.getData().getList());
                } else {
                    // The empty row is added only on page 1; an empty later page just ends paging
                    // and keeps the rows already shown.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
