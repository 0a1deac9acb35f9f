/*
 * Holds the rows in datas and picks each row's view type from its class. The type is the index of
 * the matching class in classes, and the VHolder at that same index in holders creates and binds
 * the row. Builder collects the class and holder pairs in bind order and copies them into a new
 * adapter. addAllData, addData(position, item), remove and updateData notify the list themselves;
 * setData, addData(item) and clear leave that to the caller.
 */
package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.VHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter of mixed item types: each item class is bound to a VHolder, which creates and
 * binds its rows. Built with Builder (Builder() / new Builder&lt;&gt;()).bind(Class, holder).build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    private final List<T> datas = new ArrayList<>();
    // Parallel to holders: entry i of each comes from the same bind call, and i is the view type.
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<VHolder> holders = new ArrayList<>();
    private final Map<Integer, Object> tags = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public static class Builder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<VHolder> holders = new ArrayList<>();

        /**
         * Bind order sets the view type numbers, and when a subclass has no exact binding it also
         * decides which superclass binding typeOf picks.
         */
        public <E> Builder<T> bind(Class<E> clazz, VHolder holder) {
            classes.add(clazz);
            holders.add(holder);
            return this;
        }

        public BaseRecyclerAdapter<T> build() {
            BaseRecyclerAdapter<T> adapter = new BaseRecyclerAdapter<>();
            adapter.classes.addAll(classes);
            adapter.holders.addAll(holders);
            return adapter;
        }
    }

    /** Same as new Builder&lt;&gt;(), for callers that give no type argument. */
    public static Builder<Object> Builder() {
        return new Builder<>();
    }

    /** Passes a value to every holder (and so to each row view) under the view-tag key. */
    public BaseRecyclerAdapter<T> setTag(int key, Object value) {
        tags.put(key, value);
        // Each holder serves every row of its type, so this one loop reaches all the rows.
        for (VHolder h : holders) {
            h.setTag(key, value);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<T> getData() {
        return datas;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void setData(List<? extends T> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
    }

    public void addData(T item) {
        if (item != null) datas.add(item);
    }

    /** Inserts item at position (0..count) and notifies that insert and the rows after it. */
    public void addData(int position, T item) {
        if (item == null) return;
        datas.add(position, item);
        notifyItemInserted(position);
        // Rebinds every row from position to the end, so their bound positions and click callbacks
        // shift with the insert. For example, inserting at 2 in a list that now has 5 items
        // rebinds rows 2 to 4.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void addAllData(List<? extends T> list) {
        if (list != null) datas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
    }

    public void remove(int position) {
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows that moved down. For example, removing index 1 from 5 items leaves
            // 4, so rows 1 to 3 are rebound; out-of-range positions are ignored.
            notifyItemRangeChanged(position, datas.size() - position);
        }
    }

    public void updateData(T item, int position) {
        if (position >= 0 && position < datas.size()) {
            datas.set(position, item);
            notifyItemChanged(position);
        }
    }

    private int typeOf(Object item) {
        if (item == null) return -1;
        Class<?> c = item.getClass();
        // An exact class match is tried first; otherwise the first bound class that the item's
        // class is assignable to wins. For example, after bind(Object) and then bind(String), a
        // String still gets type 1 through the exact match, while an Integer falls back to type 0.
        int i = classes.indexOf(c);
        if (i >= 0) return i;
        for (int k = 0; k < classes.size(); k++) {
            if (classes.get(k).isAssignableFrom(c)) return k;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = typeOf(datas.get(position));
        if (type < 0) {
            // An item whose class matches no binding cannot be shown, so this throws instead of
            // using the wrong holder.
            throw new IllegalStateException("No holder bound for " + datas.get(position).getClass());
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = datas.get(position);
        VHolder h = holders.get(holder.getItemViewType());
        // position and listSize are set on the shared holder just before bind, so they hold true
        // only during that bind call.
        h.setPosition(position);
        h.setListSize(datas.size());
        h.bind(holder, item);
        // The listener is attached while binding, so a listener set later reaches only the rows
        // bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = position; // the index in datas: a wrapping adapter (XRecyclerView) shifts getAdapterPosition by its headers
                if (p >= 0 && p < datas.size()) {
                    onItemClickListener.onItemClick(v, p, datas.get(p));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // The range check skips a holder whose type is not an index into holders, so no lookup
        // goes out of bounds.
        if (type >= 0 && type < holders.size()) holders.get(type).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int type = holder.getItemViewType();
        if (type >= 0 && type < holders.size()) holders.get(type).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        int type = holder.getItemViewType();
        if (type >= 0 && type < holders.size()) holders.get(type).onViewRecycled(holder);
    }
}
