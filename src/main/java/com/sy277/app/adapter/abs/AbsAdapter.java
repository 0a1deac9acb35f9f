/*
 * Base for one-layout recycler adapters. onCreateViewHolder inflates getLayoutResId into the
 * parent without attaching it and passes the view to createViewHolder. The framework bind looks up
 * the item and hands it to the three-argument onBindViewHolder. All taps go through one listener,
 * which can be replaced at any time.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-layout list adapter: subclasses give the row layout, its holder and the bind; a tap on a
 * row reports the row's item to the click listener.
 */
public abstract class AbsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    protected Context mContext;
    protected List<T> datas;
    private OnItemClickListener onItemClickListener;

    public AbsAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // A null list becomes an empty one. A given list is kept as is, so the caller's later
        // changes show after a notify.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract int getLayoutResId();

    public abstract AbsViewHolder createViewHolder(View itemView);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T data = datas.get(position);
        onBindViewHolder(holder, data, position);
        // The click handler is set on every bind and reads the listener at tap time, so a later
        // setOnItemClickListener also reaches rows already bound. The item passed is the one bound
        // here; the position is read when tapped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), data);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /** Row holder with a findViewById on its item view. */
    public static class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
