/*
 * One VHolder instance serves every row of its type. The adapter calls onCreateViewHolder for each
 * new row, then sets position and listSize before bind, which passes on to onBindViewHolder. The
 * attach, detach and recycle hooks do nothing unless a subclass overrides them.
 */
package com.sy277.app.base.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Binder for one item type of a BaseRecyclerAdapter: creates the row's view holder and binds an
 * item to it. Before each bind the adapter sets position and listSize; tags hold the values given
 * to the adapter's setTag (copied onto each created row view).
 */
public abstract class VHolder<T, VH extends RecyclerView.ViewHolder> {

    protected Map<Integer, Object> tags = new HashMap<>();
    /**
     * Reflects the row currently being bound and is overwritten by the next bind, so read it only
     * inside onBindViewHolder.
     */
    protected int position;
    protected int listSize;

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, T item);

    public void setTag(int key, Object value) {
        tags.put(key, value);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public void bind(VH holder, T item) {
        onBindViewHolder(holder, item);
    }

    public void onViewAttachedToWindow(VH holder) {
    }

    public void onViewDetachedFromWindow(VH holder) {
    }

    public void onViewRecycled(VH holder) {
    }
}
