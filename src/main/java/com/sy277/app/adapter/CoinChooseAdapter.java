/*
 * Shows preset coin amounts in a one-layout list and tracks one selected row by position. The
 * selection is marked on both the row container and its text. A tap selects the row before the
 * caller's listener runs, and releaseSelected clears the selection.
 */
package com.sy277.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.databinding.ItemCoinChooseBinding;

import java.util.List;

/**
 * Preset coin amounts of the old top-up page; an entry may carry a suffix after "@", which is not
 * shown. A tap selects that row; -1 means none is selected.
 */
public class CoinChooseAdapter extends AbsAdapter<String> {

    private int selected = -1;

    public CoinChooseAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    public void selectPosition(int position) {
        // Every row is rebound, so the old row loses its mark in the same pass that marks the new
        // one.
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Wraps the caller's listener so the tapped row is selected first; with a null listener a
        // tap still selects.
        super.setOnItemClickListener((view, position, data) -> {
            selectPosition(position);
            if (listener != null) listener.onItemClick(view, position, data);
        });
    }

    public void releaseSelected() {
        selectPosition(-1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coin_choose;
    }

    @Override
    public AbsViewHolder createViewHolder(View itemView) {
        return new AbsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, String data, int position) {
        ItemCoinChooseBinding vb = ItemCoinChooseBinding.bind(holder.itemView);
        // "500@x" shows "500", and an entry without "@" is shown whole.
        vb.tvPtb.setText(data.split("@")[0]);
        vb.flContainer.setSelected(position == selected);
        vb.tvPtb.setSelected(position == selected);
    }
}
