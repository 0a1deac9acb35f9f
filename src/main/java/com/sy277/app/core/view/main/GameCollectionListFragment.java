/*
 * Shows one game collection as a pull-to-refresh list with no paging. initView and onRefresh both
 * call getNetWorkData, which reads game_list_id from the arguments and asks the view model for the
 * container. The answer replaces all rows: a header (the picture when pic_url is set, otherwise
 * the title), an optional description row, then the games or an empty placeholder. createAdapter
 * maps each row class to its holder, so the classes of the objects added decide which views
 * appear.
 */
package com.sy277.app.core.view.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameCollectionHeaderVo;
import com.sy277.app.core.data.model.game.GameCollectionVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.game.holder.GameCollectionHeaderItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.collection.GameCollectionImageHeaderItemHolder;
import com.sy277.app1.core.view.collection.GameCollectionNormalHeaderItemHolder;
import com.sy277.app1.model.game.GameCollectionImageHeaderVo;
import com.sy277.app1.model.game.GameCollectionNormalHeaderVo;
import com.sy277.v26.holder.GameCollectionItemHolder;

/**
 * The games of one game collection (game_list_id, game_container), opened by the "gamelist" jump:
 * its picture (or title) with a back button, its description, then its games.
 */
public class GameCollectionListFragment extends BaseListFragment<GameViewModel> {

    /**
     * The id is the only argument, and getNetWorkData reads it back under the same key.
     */
    public static GameCollectionListFragment newInstance(int game_list_id) {
        GameCollectionListFragment fragment = new GameCollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("game_list_id", game_list_id);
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
                .bind(GameCollectionImageHeaderVo.class, new GameCollectionImageHeaderItemHolder(_mActivity))
                .bind(GameCollectionNormalHeaderVo.class, new GameCollectionNormalHeaderItemHolder(_mActivity))
                .bind(GameCollectionHeaderVo.class, new GameCollectionHeaderItemHolder(_mActivity))
                .bind(GameInfoVo.class, new GameCollectionItemHolder(_mActivity))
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
        setPullRefreshEnabled(true);
        // Loading more is off because the whole collection arrives in one answer.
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
        // Without arguments the id is 0 and the request is still made.
        int id = getArguments() == null ? 0 : getArguments().getInt("game_list_id");
        mViewModel.getGameContainer(id, new OnBaseCallback<GameCollectionVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after every answer, success or not, so the loading state and the refresh
                // indicator always end.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(GameCollectionVo vo) {
                // A null answer leaves the current rows untouched.
                if (vo == null) return;
                GameCollectionVo.DataBean data = vo.getData();
                // Old rows are cleared before either branch, so a refresh never keeps stale games.
                clearData();
                if (!vo.isStateOK() || data == null) {
                    // A refused id: the header row (back arrow) titled with the server's message, and the empty placeholder.
                    if (!vo.isStateOK()) ToastT.error(vo.getMsg());
                    addData(new GameCollectionNormalHeaderVo(vo.getMsg()));
                    addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    return;
                }
                // Example: an empty pic_url, the title "RPG", no description and three games give
                // four rows, a titled header and three game rows.
                if (TextUtils.isEmpty(data.getPic_url())) {
                    addData(new GameCollectionNormalHeaderVo(data.getTitle()));
                } else {
                    addData(new GameCollectionImageHeaderVo(data.getPic_url()));
                }
                if (!TextUtils.isEmpty(data.getDescription())) addData(new GameCollectionHeaderVo(data.getDescription()));
                if (data.getList() != null && !data.getList().isEmpty()) {
                    addAllData(data.getList());
                } else {
                    // An empty or null game list still keeps the header and adds the placeholder.
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                }
                // addData does not redraw, so this single notify shows all the rows added above.
                notifyData();
            }
        });
    }
}
