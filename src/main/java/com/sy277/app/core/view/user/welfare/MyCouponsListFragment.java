/*
 * Shows the user's coupons as a paged list under a three-tab header that switches between unused,
 * used and expired coupons. Every fetch goes through getNetWorkData, which sends the shared page
 * counter and couponListType to the view model. Its callback clears and refills the list on page 1
 * and appends on later pages. Refresh and state refresh reset the page to 1 before fetching.
 * Load-more increments it first, and a tab click sets the type before calling setRefresh. Coupon
 * rows go to CouponsItemHolder and the empty placeholder goes to EmptyItemHolder.
 */
package com.sy277.app.core.view.user.welfare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.Constants;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.user.welfare.holder.CouponsItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.user.welfare.MyCouponsListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsListFragment extends BaseListFragment<MyCouponsListViewModel> implements View.OnClickListener {

    /**
     * 1-based page number sent with each request; set back to 1 by both refresh paths and
     * incremented by onLoadMore.
     */
    private int page = 1;
    /**
     * Category sent to the server, one of "unused", "used" or "expired" as set by onClick; it
     * starts as "unused" to match tab 1, which createCouponHeaderView highlights first.
     */
    private String couponListType = "unused";

    @Override
    public Object getStateEventKey() {
        return Constants.EVENT_KEY_MY_COUPONS_STATE;
    }

    @Override
    protected int getPageCount() {
        return 12;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // When this list sits inside another fragment, the parent is stored under
        // R.id.tag_fragment instead of this fragment, so the holders work with the hosting
        // fragment.
        BaseFragment fragment = getParentFragment() == null ? this : (BaseFragment) getParentFragment();
        // Each row class picks its holder: EmptyDataVo rows render through EmptyItemHolder and
        // coupon DataBean rows through CouponsItemHolder.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(MyCouponsListVo.DataBean.class, new CouponsItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, fragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.wodedaijinquan));
        setListViewBackgroundColor(Color.parseColor("#F2F3F5"));
        View headView = createCouponHeaderView();
        // Header height is fixed at 62 pt, converted to pixels by AdaptScreenUtils.
        headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(62)));
        mRecyclerView.addHeaderView(headView);
        setLoadingMoreEnabled(true);
        setPullRefreshEnabled(true);
        this.mLlRootview.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        this.getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Re-enabling load-more and clearing the no-more flag undoes what an earlier empty later
        // page set in onSuccess.
        page = 1;
        setLoadingMoreEnabled(true);
        setListNoMore(false);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        setLoadingMoreEnabled(true);
        setListNoMore(false);
        this.getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Page advances before the request, so the callback sees page > 1 and appends instead of
        // clearing.
        page++;
        this.getNetWorkData();
    }

    private View createCouponHeaderView() {
        View headerView = LayoutInflater.from(_mActivity).inflate(R.layout.item_management_coupon_headview, null);
        // These fields must be assigned before selectTab(1) below, which dereferences all six
        // label and indicator views.
        mTab1 = (LinearLayout) headerView.findViewById(R.id.tab1);
        mTab2 = (LinearLayout) headerView.findViewById(R.id.tab2);
        mTab3 = (LinearLayout) headerView.findViewById(R.id.tab3);
        vTab1 = headerView.findViewById(R.id.vTab1);
        vTab2 = headerView.findViewById(R.id.vTab2);
        vTab3 = headerView.findViewById(R.id.vTab3);
        mTvTab1 = (TextView) headerView.findViewById(R.id.tvTab1);
        mTvTab2 = (TextView) headerView.findViewById(R.id.tvTab2);
        mTvTab3 = (TextView) headerView.findViewById(R.id.tvTab3);

        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
        mTab3.setOnClickListener(this);
        selectTab(1);
        return headerView;
    }

    private void getNetWorkData() {
        // With no view model nothing is requested and onAfter never runs, so refresh indicators
        // are left as they are.
        if (mViewModel != null) {
            mViewModel.getMyCouponListData(page, couponListType, new OnBaseCallback<MyCouponsListVo>() {

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Ends the refresh and load-more indicators once the request finishes.
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(MyCouponsListVo vo) {
                    if (vo != null && vo.getData() != null && !vo.getData().isEmpty()) {
                        // Only the first page clears old rows, so later pages append; clearing
                        // here, after a non-empty response, keeps the old rows in place until new
                        // ones arrive.
                        if (page == 1) clearData();

                        //用status字段作为优惠券的类型标识，模拟网络返回
                        List<Object> list = new ArrayList<>();
                        for (MyCouponsListVo.DataBean dataBean : vo.getData()) {
                            // Status is overwritten from the requested tab, and CouponsItemHolder
                            // reads it for styling and tap handling; e.g. a row fetched under
                            // "used" gets 1 and shows the coupon_right1 stamp.
                            switch (couponListType) {
                                case "expired"://已过期
                                    dataBean.setStatus(2);
                                    break;
                                case "unused"://未使用
                                    dataBean.setStatus(0);
                                    break;
                                case "used"://已使用
                                    dataBean.setStatus(1);
                                    break;
                                default:
                                    break;
                            }
                            list.add(dataBean);
                        }

                        addAllData(list);
                    } else {
                        // An empty first page shows a single placeholder row; an empty later page
                        // means the end, so load-more is switched off until the next refresh.
                        if (page == 1) {
                            clearData();
                            addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                        } else {
                            setListNoMore(true);
                            setLoadingMoreEnabled(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Header widgets filled by createCouponHeaderView: the three tab containers, their indicator
     * views and their labels.
     */
    private LinearLayout mTab1;
    private LinearLayout mTab2;
    private LinearLayout mTab3;
    private View vTab1;
    private View vTab2;
    private View vTab3;
    private TextView mTvTab1;
    private TextView mTvTab2;
    private TextView mTvTab3;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each tab sets the category that getNetWorkData will send, then calls setRefresh.
        if (id == R.id.tab1) {
            selectTab(1);
            this.couponListType = "unused";
            this.setRefresh();
        } else if (id == R.id.tab2) {
            selectTab(2);
            this.couponListType = "used";
            this.setRefresh();
        } else if (id == R.id.tab3) {
            selectTab(3);
            this.couponListType = "expired";
            this.setRefresh();
        }
    }

    private void selectTab(int index) {
        // Only the tab matching index gets a bold label and a visible indicator; INVISIBLE keeps
        // the other indicators' space so the header does not shift. An index outside 1 to 3 clears
        // all three.
        mTvTab1.getPaint().setFakeBoldText(index == 1);
        mTvTab2.getPaint().setFakeBoldText(index == 2);
        mTvTab3.getPaint().setFakeBoldText(index == 3);

        vTab1.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        vTab2.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        vTab3.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
    }
}
