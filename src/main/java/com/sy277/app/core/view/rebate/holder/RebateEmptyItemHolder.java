/*
 * The empty-state row for rebate games. It reuses the mvvm library's empty_data_view layout, looks
 * up that layout's icon and description once in the ViewHolder, and on bind shows img_empty_data_1
 * and hides the description. Nothing is read from the RebateEmptyDataVo.
 */
package com.sy277.app.core.view.rebate.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.rebate.RebateEmptyDataVo;

/**
 * Row shown when there are no rebate games: the empty picture and its text.
 */
public class RebateEmptyItemHolder extends AbsItemHolder<RebateEmptyDataVo, RebateEmptyItemHolder.ViewHolder> {

    public RebateEmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RebateEmptyDataVo item) {
        holder.mIvErrorIcon.setImageResource(R.mipmap.img_empty_data_1);
        // The description is hidden on every bind and never shown again, so only the picture
        // appears.
        holder.mTvErrorDesc.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        // The layout comes from lib.mvvm's R, so the view ids below must come from that same R
        // class.
        return lib.mvvm.R.layout.empty_data_view;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends AbsHolder {
        ImageView mIvErrorIcon;
        TextView mTvErrorDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per inflated view, not at each bind.
            mIvErrorIcon = itemView.findViewById(lib.mvvm.R.id.iv_error_icon);
            mTvErrorDesc = itemView.findViewById(lib.mvvm.R.id.tv_error_desc);
        }
    }
}
