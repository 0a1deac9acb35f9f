package com.sy277.app.core.view.community.qa;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * The questions and answers of one game. No request for them is known to this app, so the page
 * shows its empty state.
 */
public class GameQaCollListFragment extends BaseListFragment<GameViewModel> {

    public static GameQaCollListFragment newInstance(int gameid) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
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
        initActionBackBarAndTitle(R.string.wanjiawendaqu);
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        showSuccess();
        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        notifyData();
    }
}
