// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x and later are served, with another API):
// a RecyclerView adapter over a list, one layout per row, rows bound by convert(), with item clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // As 2.x does: the holder is of the adapter's K class (a BaseViewHolder subclass made with its View constructor).
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (!(c.getGenericSuperclass() instanceof ParameterizedType)) continue;
            for (Type t : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                if (t instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) t) && t != BaseViewHolder.class) {
                    try {
                        // Builds K only through a View constructor and throws if that fails; 2.x
                        // also builds non-static inner holder classes and falls back to a plain
                        // BaseViewHolder when construction fails.
                        return (K) ((Class<?>) t).getDeclaredConstructor(View.class).newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(this, v, p);
        });
        convert(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted, with no header, footer, load-more or empty-view rows as 2.x
        // adds.
        return mData.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        setNewData(data);
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(Collection<? extends T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
