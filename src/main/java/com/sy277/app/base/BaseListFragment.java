/*
 * Builds a list screen on fragment_list. initView binds the layout, installs the subclass's layout
 * manager and adapter on the XRecyclerView, and registers the fragment as its refresh and
 * load-more listener. Subclasses fetch data in onRefresh and onLoadMore, push rows through the
 * data helpers, then call refreshAndLoadMoreComplete and setListNoMore. Every helper checks for a
 * null list or adapter, so calls made before initView do nothing instead of failing.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorvinix.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.databinding.FragmentListBinding;

import java.util.List;

/**
 * Screen made of one pull-to-refresh list (layout fragment_list): the adapter comes from
 * createAdapter, the layout manager from createLayoutManager; onRefresh/onLoadMore are the list's
 * pull and load-more callbacks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseListFragment<T extends AbsViewModel> extends BaseFragment<T>
        implements XRecyclerView.LoadingListener {

    // Null until initView runs, which is why every list helper below checks it first.
    public XRecyclerView mRecyclerView;
    // The adapter from createAdapter, which all the data helpers act on; it is null before
    // initView.
    public BaseRecyclerAdapter mDelegateAdapter;
    /** The list layout (fragment_list) of this screen. */
    public FragmentListBinding flb;
    protected android.widget.LinearLayout mLlRootview;

    protected abstract BaseRecyclerAdapter createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    public int getContentResId() {
        return R.id.content_layout;
    }

    protected int getPageCount() {
        // Defaults to 12; subclasses override it to use another count.
        return 12;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Binds the root view that is already inflated rather than inflating a new one, so the
        // fields set from it point at the views on screen.
        flb = FragmentListBinding.bind(getRootView());
        mLlRootview = flb.llRootview;
        mRecyclerView = findViewById(R.id.recycler_view);
        // The layout manager is set before the adapter, so the first layout pass already has one.
        mRecyclerView.setLayoutManager(createLayoutManager());
        mDelegateAdapter = createAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);
        // Routes the list's pull gesture and its load-more footer to onRefresh and onLoadMore of
        // this fragment.
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        // Clears any no-more state left by an earlier last page, so load-more works again after a
        // refresh; a subclass that overrides this keeps the reset only by calling super.
        setListNoMore(false);
    }

    @Override
    public void onLoadMore() {
    }

    /** Pulls to refresh programmatically (onRefresh runs). */
    public void setRefresh() {
        if (mRecyclerView != null) {
            mRecyclerView.refresh();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        if (mRecyclerView != null) mRecyclerView.setPullRefreshEnabled(enabled);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (mRecyclerView != null) mRecyclerView.setLoadingMoreEnabled(enabled);
    }

    public void setListNoMore(boolean noMore) {
        if (mRecyclerView != null) mRecyclerView.setNoMore(noMore);
    }

    // Ends both indicators at once, so a single call closes whichever of refresh or load-more
    // started the load.
    public void refreshAndLoadMoreComplete() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
        }
    }

    public void setListViewBackgroundColor(int color) {
        if (mRecyclerView != null) mRecyclerView.setBackgroundColor(color);
    }

    public void addHeaderView(View view) {
        if (mRecyclerView != null && view != null) mRecyclerView.addHeaderView(view);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        if (mDelegateAdapter != null) mDelegateAdapter.setOnItemClickListener(listener);
    }

    // Adds without notifying, as setData and clearData also do, so notifyData (or
    // addDataWithNotifyData) must follow; addAllData notifies by itself.
    public void addData(Object data) {
        if (mDelegateAdapter != null) mDelegateAdapter.addData(data);
    }

    public void addAllData(List<?> list) {
        if (mDelegateAdapter != null) mDelegateAdapter.addAllData(list);
    }

    public void addDataWithNotifyData(Object data) {
        addData(data);
        notifyData();
    }

    public void setData(List<?> list) {
        if (mDelegateAdapter != null) mDelegateAdapter.setData(list);
    }

    public void clearData() {
        if (mDelegateAdapter != null) mDelegateAdapter.clear();
    }

    public void notifyData() {
        if (mDelegateAdapter != null) mDelegateAdapter.notifyDataSetChanged();
    }

    /** Redraws the list's row at position as laid out (a holder's layoutPosition: the header rows counted). */
    public void notifyItemData(int position) {
        // Only rows on screen have a holder. For a row that has scrolled off nothing is notified,
        // and it is bound again when it scrolls back in.
        RecyclerView.ViewHolder h = mRecyclerView == null ? null : mRecyclerView.findViewHolderForLayoutPosition(position);
        if (h != null && h.getBindingAdapter() != null) h.getBindingAdapter().notifyItemChanged(position);
    }
}
