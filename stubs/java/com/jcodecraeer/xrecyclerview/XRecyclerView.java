// Stand-in for the unserved library com.jcodecraeer.xrecyclerview: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh (a header that grows while the list is pulled down at its top)
 * and load-more (a footer shown when the last item is reached), reported to a {@link LoadingListener}.
 * The adapter given to {@link #setAdapter} is wrapped: [refresh header][added headers][items][footer].
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 100;

    private final List<View> headers = new ArrayList<>();
    private final TextView refreshView;
    private View footView;
    private CustomFooterViewCallBack footCallBack;
    private final TextView defaultFootView;

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private Adapter<ViewHolder> inner;
    private WrapAdapter wrap;
    private float lastY = -1;
    private final int refreshHeight;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        // The header is a bare TextView with status text, where the library's header also has an
        // arrow and a progress spinner.
        refreshView = new TextView(context);
        refreshView.setGravity(Gravity.CENTER);
        refreshView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // The default footer shows text only, where the library's also shows a progress spinner.
        defaultFootView = new TextView(context);
        defaultFootView.setGravity(Gravity.CENTER);
        defaultFootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight));
        footView = defaultFootView;
        updateFooter();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadingMore = false;
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    /** Whether the pull header shows the last refresh time; this stand-in's header shows no time. */
    public void setRefreshTimeVisible(boolean visible) {
        refreshTimeVisible = visible;
    }

    private boolean refreshTimeVisible;

    public void addHeaderView(View view) {
        if (view == null) return;
        headers.add(view);
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    public void setFootView(@NonNull View view, CustomFooterViewCallBack callBack) {
        footView = view;
        footCallBack = callBack;
        updateFooter();
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    /** Shows the refresh header and asks the listener for fresh data. */
    public void refresh() {
        if (pullRefreshEnabled && listener != null) { // a new filter asks again even while a request runs
            refreshing = true;
            setRefreshViewHeight(refreshHeight);
            refreshView.setText("正在刷新...");
            scrollToPosition(0);
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setRefreshViewHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
        updateFooter();
    }

    /** Back to the first state: nothing loading, more data allowed. */
    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    private void updateFooter() {
        if (footCallBack != null) {
            if (noMore) footCallBack.onSetNoMore(footView, true);
            else if (loadingMore) footCallBack.onLoadingMore(footView);
            else footCallBack.onLoadMoreComplete(footView);
            return;
        }
        defaultFootView.setText(noMore ? "已经到底了" : loadingMore ? "正在加载..." : "");
    }

    private void setRefreshViewHeight(int h) {
        ViewGroup.LayoutParams lp = refreshView.getLayoutParams();
        lp.height = Math.max(0, h);
        refreshView.setLayoutParams(lp);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        wrap = adapter == null ? null : new WrapAdapter();
        super.setAdapter(wrap);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fullSpanHeaders(layout);
    }

    /** In a grid, headers and the footer take a whole row. */
    private void fullSpanHeaders(LayoutManager lm) {
        if (!(lm instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) lm;
        if (!(grid.getSpanSizeLookup() instanceof FullSpanLookup)) {
            grid.setSpanSizeLookup(new FullSpanLookup(grid, grid.getSpanSizeLookup()));
        }
    }

    private class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup old;

        FullSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup old) {
            this.grid = grid;
            this.old = old;
        }

        @Override
        public int getSpanSize(int position) {
            if (wrap == null) return 1;
            int p = position - wrap.offset();
            if (p < 0 || p >= inner.getItemCount()) return grid.getSpanCount();
            return old == null ? 1 : old.getSpanSize(p);
        }
    }

    @Override
    public Adapter getAdapter() {
        return inner;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || !loadingMoreEnabled || loadingMore
                || noMore || refreshing || wrap == null) return;
        LayoutManager lm = getLayoutManager();
        int last;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : into) last = Math.max(last, p);
        } else {
            return;
        }
        if (lm.getChildCount() > 0 && last >= wrap.getItemCount() - 1 && inner.getItemCount() > 0) {
            loadingMore = true;
            updateFooter();
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && !refreshing && listener != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY == -1) lastY = e.getRawY();
                    float dy = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    if (refreshView.getParent() == this && refreshView.getTop() >= getPaddingTop() && (dy > 0 || refreshView.getHeight() > 0)) {
                        setRefreshViewHeight(refreshView.getLayoutParams().height + (int) (dy / 2));
                        refreshView.setText(refreshView.getLayoutParams().height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                        if (refreshView.getLayoutParams().height > 0) return false;
                    }
                    break;
                default:
                    lastY = -1;
                    if (refreshView.getLayoutParams().height >= refreshHeight) {
                        refreshing = true;
                        setRefreshViewHeight(refreshHeight);
                        refreshView.setText("正在刷新...");
                        listener.onRefresh();
                    } else {
                        setRefreshViewHeight(0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + offset(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + offset(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter() {
            inner.registerAdapterDataObserver(observer);
        }

        int offset() {
            return (pullRefreshEnabled ? 1 : 0) + headers.size();
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int refresh = pullRefreshEnabled ? 1 : 0;
            if (position < refresh) return TYPE_REFRESH;
            if (position < offset()) return TYPE_HEADER_BASE + position - refresh;
            int p = position - offset();
            if (p < inner.getItemCount()) return inner.getItemViewType(p);
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int p = position - offset();
            return p >= 0 && p < inner.getItemCount() ? inner.getItemId(p) : NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;
            if (viewType == TYPE_REFRESH) v = refreshView;
            else if (viewType == TYPE_FOOTER) v = footView;
            else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headers.size())
                v = headers.get(viewType - TYPE_HEADER_BASE);
            else return inner.onCreateViewHolder(parent, viewType);
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            if (v.getLayoutParams() == null || !(v.getLayoutParams() instanceof LayoutParams)) {
                v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, v.getLayoutParams() == null
                        ? LayoutParams.WRAP_CONTENT : v.getLayoutParams().height));
            }
            return new ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int p = position - offset();
            if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int p = position - offset();
            if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p, payloads);
        }

        private boolean isInner(ViewHolder holder) {
            int t = holder.getItemViewType();
            return t != TYPE_REFRESH && t != TYPE_FOOTER && !(t >= TYPE_HEADER_BASE && t < TYPE_HEADER_BASE + headers.size());
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (isInner(holder)) {
                inner.onViewAttachedToWindow(holder);
            } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (isInner(holder)) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (isInner(holder)) inner.onViewRecycled(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            fullSpanHeaders(recyclerView.getLayoutManager());
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
