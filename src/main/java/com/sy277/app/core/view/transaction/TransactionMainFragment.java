/*
 * Shows the trade market's goods for sale in a paged XRecyclerView with a sort bar. It also links
 * to selling an account, the user's trade records, a notice dialog and customer service. Three
 * fields drive every load: gameid narrows the request to one game, order picks the sort, and page
 * picks the page. getGoodList builds the request from these fields, and its callback replaces the
 * list on page 1 or appends to it. setOrder, pull-to-refresh and a RESULT_OK return from the sell
 * or detail page all reset to page 1 and reload.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.core.view.transaction.holder.NewTradeItemHolder;
import com.sy277.app.core.view.transaction.record.TransactionRecordListFragment;
import com.sy277.app.core.view.transaction.sell.TransactionSellFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

import java.util.List;
import java.util.TreeMap;

/**
 * The account market: goods on sale (trade_goods_list_v2), newest first or by price, paged; one
 * game only when opened with a game id. From here the user sells an account, opens his records,
 * reads the trading notice or contacts the service centre.
 */
public class TransactionMainFragment extends BaseFragment<TransactionViewModel> {

    /**
     * Request codes for startForResult; onFragmentResult reloads the list only for these two.
     */
    private static final int action_sell = 3001;
    private static final int action_detail = 3002;
    /**
     * Sent as pagecount, and also used to tell whether more pages remain.
     */
    private static final int PAGE_COUNT = 12;

    private XRecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    private TextView mTabNew;
    private TextView mTabPrice;

    /**
     * Both come from the arguments of newInstance. An empty gameid lists every game, and an empty
     * gamename uses the default market title.
     */
    private String gamename;
    private String gameid;
    private int page = 1;
    /** "" newest first; "price_asc" or "price_desc" by price. */
    private String order = "";

    public static TransactionMainFragment newInstance(String gamename, String gameid) {
        TransactionMainFragment fragment = new TransactionMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gamename", gamename);
        bundle.putString("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_main_store_deal;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            gamename = getArguments().getString("gamename");
            gameid = getArguments().getString("gameid");
        }
        super.initView(state);
        initActionBackBarAndTitle(TextUtils.isEmpty(gamename) ? getS(R.string.trade_market_title) : gamename);
        showSuccess();

        mRecyclerView = findViewById(R.id.xrecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new NewTradeItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        mRecyclerView.setAdapter(mAdapter);
        // The detail page is opened for a result, so a change made there can reload this list
        // through onFragmentResult.
        mAdapter.setOnItemClickListener((view, position, data) -> {
            if (data instanceof TradeGoodInfoVo) {
                TradeGoodInfoVo vo = (TradeGoodInfoVo) data;
                startForResult(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()), action_detail);
            }
        });
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1; the callback clears the old rows when the reply
                // arrives.
                page = 1;
                getGoodList();
            }

            @Override
            public void onLoadMore() {
                page++;
                getGoodList();
            }
        });

        mTabNew = findViewById(R.id.tab_transaction_new);
        mTabPrice = findViewById(R.id.tab_transaction_screening);
        mTabNew.setText(getS(R.string.trade_tab_new));
        mTabPrice.setText(getS(R.string.trade_tab_price));
        mTabNew.setOnClickListener(v -> setOrder(""));
        // The price tab toggles the direction: from newest or price_desc it switches to price_asc,
        // and from price_asc it switches to price_desc.
        findViewById(R.id.tab_transaction_screening_price).setOnClickListener(v ->
                setOrder("price_asc".equals(order) ? "price_desc" : "price_asc"));

        findViewById(R.id.ll_transaction_sell_account).setOnClickListener(v -> sellAccount());
        findViewById(R.id.ll_transaction_record).setOnClickListener(v -> {
            if (checkLogin()) start(new TransactionRecordListFragment());
        });
        findViewById(R.id.ll_transaction_need_to_know).setOnClickListener(v -> showTransactionNotice());
        findViewById(R.id.ll_contact_kefu).setOnClickListener(v -> start(new NewKeFuCenterFragment()));

        // Sets the default sort and, through setOrder, makes the first request.
        setOrder("");
    }

    /**
     * Any sort change recolours the tabs and reloads from page 1. The price tab stays highlighted
     * for both price orders.
     */
    private void setOrder(String order) {
        this.order = order;
        int main = ContextCompat.getColor(_mActivity, R.color.color_main);
        int normal = ContextCompat.getColor(_mActivity, R.color.color_333333);
        mTabNew.setTextColor(TextUtils.isEmpty(order) ? main : normal);
        mTabPrice.setTextColor(TextUtils.isEmpty(order) ? normal : main);
        page = 1;
        getGoodList();
    }

    private void getGoodList() {
        if (mViewModel == null) return;
        // Optional keys are left out rather than sent empty. Without a gameid key the request
        // covers every game, and without an order key the goods come newest first.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("scene", "normal");
        if (!TextUtils.isEmpty(gameid)) map.put("gameid", gameid);
        if (!TextUtils.isEmpty(order)) map.put("order", order);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(PAGE_COUNT));
        mViewModel.getTradeGoodList(map, new OnBaseCallback<TradeGoodListVo>() {
            @Override
            public void onAfter() {
                // Both indicators are stopped whichever kind of load ran.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }

            @Override
            public void onSuccess(TradeGoodListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastT.error(vo.getMsg());
                    return;
                }
                // A reply with no data or no list counts as an empty page.
                List<TradeGoodInfoVo> list = vo.getData() == null ? null : vo.getData().getList();
                if (page == 1) mAdapter.clear();
                if (list != null) mAdapter.addAllData(list);
                mAdapter.notifyDataSetChanged();
                // Fewer rows than PAGE_COUNT ends paging: a page of 12 keeps load-more on, while a
                // page of 7 or a missing list turns it off.
                mRecyclerView.setNoMore(list == null || list.size() < PAGE_COUNT);
                // The toast appears only when page 1 leaves the list with no rows.
                if (page == 1 && mAdapter.getItemCount() == 0) {
                    ToastT.normal(getS(R.string.trade_market_empty));
                }
            }
        });
    }

    /** Selling needs a login and passes trade_add_check (real name) before the sell page opens. */
    private void sellAccount() {
        // No request is made unless checkLogin passes and a view model exists.
        if (!checkLogin() || mViewModel == null) return;
        mViewModel.checkTransaction(new OnBaseCallback<com.sy277.app.core.data.model.BaseVo>() {
            @Override
            public void onSuccess(com.sy277.app.core.data.model.BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    // The sell page is opened for a result; a RESULT_OK return reloads the market.
                    startForResult(TransactionSellFragment.newInstance(), action_sell);
                } else {
                    ToastT.warning(data.getMsg());
                }
            }
        });
    }

    private void showTransactionNotice() {
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.trade_notice_title))
                .setMessage(getS(R.string.trade_notice_content))
                .setPositiveButton(getS(R.string.wozhidaole), (d, w) -> d.dismiss())
                .show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reloads from page 1 after the sell or detail page returns RESULT_OK, so the list
        // reflects whatever changed there.
        if (resultCode == RESULT_OK && (requestCode == action_sell || requestCode == action_detail)) {
            page = 1;
            getGoodList();
        }
    }
}
