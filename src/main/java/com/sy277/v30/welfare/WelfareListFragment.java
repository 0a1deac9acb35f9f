/*
 * Lists the welfare-coin records of one type in a pull-to-refresh list without paging. The type
 * comes from the arguments set in newInstance and is read in initView. Both lazyLoad and onRefresh
 * call getData, which asks UserViewModel.getWelfareList for the whole list and replaces the
 * adapter's contents. Records are drawn by WelfareItemHolder and an empty answer by
 * EmptyItemHolder; createAdapter binds the two by class.
 */
package com.sy277.v30.welfare;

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
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.ItemUserCurrencyBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One tab of the welfare-coin records (benefits_list): type 1 income, type 2 spending.
 */
public class WelfareListFragment extends BaseListFragment<UserViewModel> {

    /**
     * Sent with every request; only the fragment arguments set it.
     */
    private int type = 1;

    public static WelfareListFragment newInstance(int type) {
        WelfareListFragment fragment = new WelfareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(WelfareDataVo.DataTypeVo.class, new WelfareItemHolder(_mActivity))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        // A missing bundle or a missing "type" key keeps the type at 1.
        if (getArguments() != null) type = getArguments().getInt("type", 1);
        super.initView(state);
        setPullRefreshEnabled(true);
        // getData sends no page, so the list is only ever reloaded as a whole and load-more stays
        // off.
        setLoadingMoreEnabled(false);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    private void getData() {
        if (mViewModel == null) return;
        mViewModel.getWelfareList(type, new OnBaseCallback<WelfareDataVo>() {
            @Override
            public void onAfter() {
                // Ends the loading state and stops the refresh spinner once the request finishes.
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(WelfareDataVo vo) {
                // A null or failed answer leaves the current rows as they are.
                if (vo == null || !vo.isStateOK()) return;
                // The old rows are cleared first, so a refresh replaces them instead of adding to
                // them. A null or empty list shows one EmptyDataVo row instead.
                clearData();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    addAllData(vo.getData());
                } else {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                }
                notifyData();
            }
        });
    }

    static class WelfareItemHolder extends AbsItemHolder<WelfareDataVo.DataTypeVo, WelfareItemHolder.ViewHolder> {

        WelfareItemHolder(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, WelfareDataVo.DataTypeVo item) {
            holder.bd.tvCurrencyAmount.setText(item.getAmount());
            holder.bd.tvCurrencyMark.setText(item.getRemarks());
            // addtime 1700000000 becomes 1700000000000 ms and is printed as yyyy-MM-dd HH:mm in
            // the device's time zone. A new formatter is built for each bound row.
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
                // The binding is made once per holder and reused on every bind.
                bd = ItemUserCurrencyBinding.bind(view);
            }
        }
    }
}
