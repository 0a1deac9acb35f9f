/*
 * Shows the list's end-of-list footer. The ViewHolder builds the footer's TextView in code,
 * centred at 12sp with vertical padding, and adds it to the inflated root once per view. Each bind
 * then only sets the localized text and, when the item carries one, its colour.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.databinding.ItemNoMoreDataBinding;

/**
 * The "no more" footer at the end of a list; NoMoreDataVo.color, when set, colours its text.
 */
public class GameNoMoreItemHolder extends AbsItemHolder<NoMoreDataVo, GameNoMoreItemHolder.ViewHolder> {

    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NoMoreDataVo item) {
        holder.tv.setText(getS(R.string.nomore_loading));
        // A colour of 0 means "keep the default". Fully transparent black is also 0, so it cannot
        // be chosen. A recycled footer keeps an earlier item's colour when this item's colour is
        // 0.
        if (item.color != 0) {
            holder.tv.setTextColor(item.color);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_no_more_data;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * This is an inner, non-static class, unlike the other holders here, so each instance keeps a
     * reference to the outer holder.
     */
    public class ViewHolder extends AbsHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout root = ItemNoMoreDataBinding.bind(itemView).llRoot;
            tv = new TextView(itemView.getContext());
            tv.setGravity(Gravity.CENTER);
            // The plain setTextSize(float) overload uses sp units.
            tv.setTextSize(12);
            // The padding is 12dp top and bottom; at density 2.0 that is 24px each. The cast
            // truncates fractional pixels.
            int pad = (int) (12 * itemView.getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            // The view is added in the constructor, not in bind, so a recycled view never gains a
            // second TextView.
            root.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
