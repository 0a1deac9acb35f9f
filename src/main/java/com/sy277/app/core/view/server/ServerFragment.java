/*
 * Lists game servers as a paged list with pull-to-refresh. The first page loads when the base
 * class calls lazyLoad, not during view setup. A shared page counter drives every request. The
 * response callback clears the list on page 1, appends the rows, and closes the list with a footer
 * row once a page comes back shorter than getPageCount.
 */
package com.sy277.app.core.view.server;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.ServerListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.server.holder.ServerListHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.server.ServerViewModel;

/**
 * Discover tab 新服: the servers opening, soonest first, page by page (serverlist).
 */
public class ServerFragment extends BaseListFragment<ServerViewModel> {
    /**
     * One-based page sent to getServerList; onRefresh resets it to 1 and onLoadMore raises it.
     */
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(ServerListVo.DataBean.class, new ServerListHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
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
        // Re-enables load-more, which an earlier short page switched off.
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
        // The page size sent here is also the threshold that onSuccess uses to decide the list has
        // ended.
        mViewModel.getServerList(0, "", page, getPageCount(), new OnBaseCallback<ServerListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(ServerListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    // A non-OK reply shows the server's message and leaves the current rows
                    // untouched.
                    ToastT.error(vo.getMsg());
                    return;
                }
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                }
                // A missing or short page ends paging. Example with a page size of 12: page 1 with
                // 0 rows shows the empty image, while page 1 with 5 rows or page 3 with 7 rows
                // appends the no-more footer instead. A full page of 12 leaves loading on.
                if (vo.getData() == null || vo.getData().size() < getPageCount()) {
                    if (page == 1 && (vo.getData() == null || vo.getData().isEmpty())) {
                        addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                    } else {
                        addData(new NoMoreDataVo());
                    }
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
