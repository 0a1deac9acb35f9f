/*
 * Renders the placeholder row shown when a list has no data, configured by an EmptyDataVo. The
 * data supplies the icon, an optional colored message, a height mode, top padding and an optional
 * layout callback. Exceptions while binding are caught and printed rather than thrown. A failure
 * on the message hides it. A failure in the icon or sizing step leaves the rest of that step
 * unapplied. onViewAttachedToWindow makes the row span every column when the list uses a staggered
 * grid.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

import lib.mvvm.R;

public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo, EmptyItemHolder.ViewHolder> {

    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, EmptyDataVo data) {
        String emptyDesc = data.getEmptyWord();

        // Null or empty text hides the message view entirely.
        if (TextUtils.isEmpty(emptyDesc)) {
            holder.mTvErrorDesc.setVisibility(View.GONE);
        } else {
            holder.mTvErrorDesc.setVisibility(View.VISIBLE);
            // If the text or color resource fails, e.g. an invalid color id makes ContextCompat
            // throw, the message is hidden rather than shown half-styled.
            try {
                holder.mTvErrorDesc.setText(data.getEmptyWord());
                holder.mTvErrorDesc.setTextColor(ContextCompat.getColor(mContext, data.getResEmptyWordColor()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.mTvErrorDesc.setVisibility(View.GONE);
            }
        }
        try {
            holder.mIvErrorIcon.setImageResource(data.getEmptyResourceId());
            // The callback runs before the size and padding below are applied, so any layout
            // params or padding it sets on the root are overwritten.
            if (data.getOnLayoutListener() != null) {
                data.getOnLayoutListener().onLayout(holder);
            }

            int layoutWidth = data.getLayoutWidth();
            int layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            int layoutTopPadding = 0;

            // getLayoutWidth acts as a height mode. Mode 2 wraps the content and applies the
            // data's top padding, e.g. 40 gives 40 px. Mode 1 or any other value fills the parent
            // with no padding.
            switch (layoutWidth) {
                case 1:
                    layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case 2:
                    layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutTopPadding = data.getPaddingTop();
                    break;
                default:
                    layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
            }
            ViewGroup.LayoutParams emptyLayoutParams=new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    layoutHeight);

            // Size and padding are set on every bind because recycled holders may keep values from
            // earlier data.
            holder.mLlRootView.setLayoutParams(emptyLayoutParams);
            holder.mLlRootView.setPadding(0, layoutTopPadding, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.empty_data_view;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 在StaggeredGridLayoutManager中占满整行
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only staggered-grid params get full span; under other layout managers the row is left
        // unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public class ViewHolder extends AbsHolder {
        private ImageView mIvErrorIcon;
        private TextView mTvErrorDesc;
        private LinearLayout mLlRootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Root id comes from the app's R while the icon and text ids come from lib.mvvm's R;
            // the root is made transparent once per holder.
            mLlRootView = itemView.findViewById(com.sy277.app.R.id.ll_rootView);
            mIvErrorIcon = itemView.findViewById(R.id.iv_error_icon);
            mTvErrorDesc = itemView.findViewById(R.id.tv_error_desc);
            mLlRootView.setBackgroundColor(ContextCompat.getColor(EmptyItemHolder.this.mContext, lib.core.R.color.transparent));
        }
    }
}
