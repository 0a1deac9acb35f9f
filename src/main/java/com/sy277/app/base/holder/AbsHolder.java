/*
 * RecyclerView holder that caches child views by id, so each id walks the item's view tree once
 * and later lookups read the SparseArray.
 */
package com.sy277.app.base.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AbsHolder extends RecyclerView.ViewHolder {

    public View convertView;

    private final SparseArray<View> views;

    public AbsHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
        convertView = itemView;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        // A null result is cached too, so a missing id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
