package com.sy277.app.core.view.community.qa;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * A user's questions and answers (the own ones without arguments). Like GameQaCollListFragment,
 * no request for them is known to this app, so the page shows its empty state.
 */
public class UserQaCollapsingCenterFragment extends BaseListFragment<GameViewModel> {

    public static UserQaCollapsingCenterFragment newInstance() {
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
        String nickname = getArguments() == null ? "" : getArguments().getString("nickname", "");
        initActionBackBarAndTitle(TextUtils.isEmpty(nickname) ? getS(R.string.screens_wodewenda) : nickname);
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        showSuccess();
        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        notifyData();
    }
}
