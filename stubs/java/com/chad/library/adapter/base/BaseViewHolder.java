// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x and later are served, with another API):
// the row holder the app's adapters bind.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Searches on each call, where 2.x caches found views.
        return (T) itemView.findViewById(viewId);
    }
}
