/*
 * Pages the user's claimed gift cards with pull-to-refresh and load-more. The first request waits
 * for lazyLoad. onRefresh and onLoadMore set the shared page counter and call getNetWorkData. Its
 * callback clears the list on page 1, appends MyGiftCardListVo.DataBean rows or shows the empty
 * row, and stops loading more when a page comes back empty.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.welfare.MyGiftCardListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.view.user.welfare.holder.GiftCardItemHolder;
import com.sy277.app.core.vm.user.welfare.MyGiftCardViewModel;

/**
 * Paged list of the gift cards (codes) the user has claimed.
 */
public class MyGiftCardListFragment extends BaseListFragment<MyGiftCardViewModel> {

    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The parent fragment, when there is one, is the tag_fragment holders work with; otherwise
        // this list is used.
        BaseFragment fragment = getParentFragment() == null ? this : (BaseFragment) getParentFragment();
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(MyGiftCardListVo.DataBean.class, new GiftCardItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, fragment);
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
        // The first load runs here, not in initView.
        super.lazyLoad();
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Loading more is re-enabled in case an earlier empty page switched it off.
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The counter moves before the request; for example, after page 1 this asks for page 2.
        page++;
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        // getPageCount() from the base list is passed along with the page number.
        mViewModel.getMyGiftCardData(page, getPageCount(), new OnBaseCallback<MyGiftCardListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Always runs, so the spinners stop whether or not the request succeeded.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(MyGiftCardListVo vo) {
                if (vo == null || !vo.isStateOK()) return;
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // An empty page 1 shows the empty row; an empty later page keeps the shown
                    // rows and only ends paging.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
