// Stand-in for the unserved library com.jcodecraeer.xrecyclerview: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

/** Told when a custom footer set by {@link XRecyclerView#setFootView} changes state. */
public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
