// Stand-in for the unserved library com.jcodecraeer.xrecyclerview: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical LinearLayoutManager that skips a layout pass instead of crashing on stale positions. */
public class WrapContentLinearLM extends LinearLayoutManager {
    public WrapContentLinearLM(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
