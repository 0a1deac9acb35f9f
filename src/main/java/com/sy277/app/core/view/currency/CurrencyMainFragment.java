/*
 * Pages through the user's coin records, with the nested CurrencyItemHolder rendering each record
 * as amount, remark and time. initView loads page 1. onRefresh resets page and onLoadMore
 * increments it before calling getData. Its callback replaces the list on page 1, appends later
 * pages and marks the list as having no more once a page comes back empty. The request takes only
 * the page, with no user id.
 */
package com.sy277.app.core.view.currency;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.user.CurrencyListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.ItemUserCurrencyBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The user's platform-coin records (gold_record), newest as the server sends them; an empty
 * answer shows the empty row.
 */
public class CurrencyMainFragment extends BaseListFragment<UserViewModel> {

    /**
     * Page of the next request, shared by the paging hooks and the callback.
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
        // No fragment tag is set, as neither holder here reads one.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(CurrencyListVo.DataBean.class, new CurrencyItemHolder(_mActivity))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(R.string.chongzhimingxi);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getData();
    }

    private void getData() {
        if (mViewModel == null) return;
        mViewModel.getCurrencyListData(page, new OnBaseCallback<CurrencyListVo>() {
            @Override
            public void onAfter() {
                // Spinners end here, so they stop even when onSuccess returns early.
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(CurrencyListVo vo) {
                // A failed or unusable answer leaves the rows unchanged.
                if (vo == null || !vo.isStateOK()) return;
                if (page == 1) clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    // The empty row appears only when the very first page is empty; an empty later
                    // page keeps the records already shown.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    setListNoMore(true);
                }
                notifyData();
            }
        });
    }

    static class CurrencyItemHolder extends AbsItemHolder<CurrencyListVo.DataBean, CurrencyItemHolder.ViewHolder> {

        CurrencyItemHolder(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, CurrencyListVo.DataBean item) {
            holder.bd.tvCurrencyAmount.setText(item.getAmount());
            holder.bd.tvCurrencyMark.setText(item.getRemarks());
            // addtime is seconds; multiplying by 1000L does the arithmetic in long, so a value
            // like 1700000000 becomes 1700000000000 ms without int overflow. Locale.CHINA fixes
            // the formatting locale, and a new formatter is built on each bind.
            holder.bd.tvCurrencyTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new Date(item.getAddtime() * 1000L)));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_user_currency;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        static class ViewHolder extends AbsHolder {
            final ItemUserCurrencyBinding bd;

            ViewHolder(View view) {
                super(view);
                // The binding is created once per row view and reused on every bind.
                bd = ItemUserCurrencyBinding.bind(view);
            }
        }
    }
}
