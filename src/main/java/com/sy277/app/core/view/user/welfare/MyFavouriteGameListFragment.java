/*
 * Pages the user's favourite games with pull-to-refresh and load-more. The first request waits for
 * lazyLoad. onRefresh, onLoadMore and setGameUnFavorite change the shared page counter and then
 * call getNetWorkData. Its callback clears the list on page 1 and appends GameInfoVo rows, or
 * shows the empty row, and stops loading more when a page comes back empty.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.view.user.welfare.holder.FavouriteGameItemHolder;
import com.sy277.app.core.vm.user.welfare.MyFavouriteGameViewModel;

/**
 * Paged list of the games the user favourited; a long press on a row removes it (through
 * setGameUnFavorite).
 */
public class MyFavouriteGameListFragment extends BaseListFragment<MyFavouriteGameViewModel> {

    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Inside GameWelfareFragment the parent becomes tag_fragment, and this list is also stored
        // as tag_sub_fragment. Holders can therefore reach both the outer page and this list;
        // shown alone, both tags point here.
        BaseFragment fragment = getParentFragment() == null ? this : (BaseFragment) getParentFragment();
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(GameInfoVo.class, new FavouriteGameItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, fragment).setTag(R.id.tag_sub_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Loading more is turned back on in case an earlier empty page switched it off.
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The counter moves before the request, so after page 1 this asks for page 2.
        page++;
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        // Sends the page number together with a fixed second argument of 0.
        mViewModel.getMyFavouriteGameData(page, 0, new OnBaseCallback<GameListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after every answer, so the spinners stop even when the request fails.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(GameListVo vo) {
                if (vo == null || !vo.isStateOK()) return;
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // The empty row appears only when page 1 is empty; an empty later page keeps
                    // the rows shown and just ends paging.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }

    /** Removes a game from the favourites, then reloads the list. */
    public void setGameUnFavorite(int gameid) {
        if (mViewModel == null) return;
        mViewModel.setGameUnFavorite(gameid, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastT.success(getS(R.string.string_game_cancel_favorite_success));
                    // The reload starts again from page 1 with loading more re-enabled; the answer
                    // clears the list, so the removed game drops out.
                    page = 1;
                    setLoadingMoreEnabled(true);
                    getNetWorkData();
                } else {
                    // On failure the list is left unchanged and the server message is shown.
                    ToastT.error(vo.getMsg());
                }
            }
        });
    }
}
