/*
 * Pages through the user's trade records. refreshData resets to page 1, and getRecordList sends
 * scene, page and pagecount to the view model. The callback clears the list on page 1, stamps each
 * record's end time, appends the rows and ends paging on a short page. Tapping a row opens the
 * goods detail for a result, and any RESULT_OK that comes back reloads from page 1.
 */
package com.sy277.app.core.view.transaction.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.holder.TradeRecordItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

import java.util.List;
import java.util.TreeMap;

/**
 * The user's trade records (trade_goods_list, scene "user"): goods he sells or sold and goods he
 * bought; the row holder offers each record's actions and calls refreshData after one.
 */
public class TransactionRecordListFragment extends BaseListFragment<TransactionViewModel> {

    /**
     * One-based page index; onLoadMore raises it before fetching and refreshData sets it back to
     * 1.
     */
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The fragment is stored under both tag keys, so code reading either key from the adapter
        // gets this fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new TradeRecordItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)
                .setTag(R.id.tag_sub_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.trade_record_title));
        setOnItemClickListener((view, position, data) -> {
            if (data instanceof TradeGoodInfoVo) {
                TradeGoodInfoVo vo = (TradeGoodInfoVo) data;
                // The request code is the holder's action_good_detail, so the result arrives in
                // onFragmentResult below.
                startForResult(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()),
                        TradeRecordItemHolder.action_good_detail);
            }
        });
        refreshData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRecordList();
    }

    public void refreshData() {
        page = 1;
        getRecordList();
    }

    private void getRecordList() {
        if (mViewModel == null) return;
        TreeMap<String, String> map = new TreeMap<>();
        map.put("scene", "user");
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(getPageCount()));
        mViewModel.getTradeRecordList(map, new OnBaseCallback<TradeGoodInfoListVo>() {
            @Override
            public void onAfter() {
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(TradeGoodInfoListVo vo) {
                showSuccess();
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastT.error(vo.getMsg());
                    return;
                }
                List<TradeGoodInfoVo> list = vo.getData();
                // Clearing only when page 1's reply arrives keeps the old rows visible while a
                // refresh is running.
                if (page == 1) clearData();
                if (list != null) {
                    long now = System.currentTimeMillis();
                    for (TradeGoodInfoVo item : list) {
                        // count_down is scaled by 1000 and added to the current time, with 1000L
                        // keeping the product in long arithmetic; a count_down of 90 gives an end
                        // time 90000 ms from now.
                        item.setEndTime(now + item.getCount_down() * 1000L);
                    }
                    addAllData(list);
                }
                notifyData();
                // A page shorter than pagecount ends paging: with pagecount 12, a reply of 7 rows
                // or a null list stops load-more.
                setListNoMore(list == null || list.size() < getPageCount());
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The request code is not checked, so any child page that returns RESULT_OK reloads the
        // first page.
        if (resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
