/*
 * Pages through the games from getTransferGameList, each shown by TransferGameItemHolder, with an
 * EmptyDataVo placeholder when the first page is empty. page is shared by refresh, load-more and
 * the callback: refresh resets it to 1, load-more raises it, and the callback reads it to decide
 * whether to clear the list or add the placeholder. An empty page of any number turns load-more
 * off, and refresh turns it back on.
 */
package com.sy277.app.core.view.transfer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.transfer.holder.TransferGameItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * "游戏转游" (home menu, jump page_type "transfer"): the games taking transfers
 * (transfer_gamelist); a game opens its detail.
 */
public class TransferMainFragment extends BaseListFragment<GameViewModel> {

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
                .bind(GameInfoVo.class, new TransferGameItemHolder(_mActivity))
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
        initActionBackBarAndTitle(getS(R.string.youxizhuanyou));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Re-enabling here undoes the switch-off made by an earlier empty reply.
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
        mViewModel.getTransferGameList(page, new OnBaseCallback<GameListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Done in onAfter rather than in onSuccess, which returns early on a null or
                // failed reply.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(GameListVo vo) {
                // On a null or failed reply the list is left as it was, and page keeps its new
                // value.
                if (vo == null || !vo.isStateOK()) return;
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // Only page 1 gets the empty placeholder; an empty later page just ends paging
                    // below the rows already shown.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
