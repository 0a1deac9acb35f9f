/*
 * Binds a SettingItemVo to a settings row by copying its main text and its secondary text into two
 * TextViews. The row layout is item_layout_setting, and each ViewHolder finds its views once.
 */
package com.sy277.app.core.view.setting.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.setting.SettingItemVo;

/**
 * A settings row: its text and the grey value on the right.
 */
public class SettingItemHolder extends AbsItemHolder<SettingItemVo, SettingItemHolder.ViewHolder> {

    public SettingItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_setting;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SettingItemVo item) {
        // Both texts are set on every bind, so a recycled row never keeps a previous item's value.
        holder.tvTxt.setText(item.getTxt());
        holder.tvSubTxt.setText(item.getSubTxt());
    }

    /**
     * Looks up the two text views once, when the holder is created, so binding only has to set
     * text.
     */
    public class ViewHolder extends AbsHolder {
        private final TextView tvTxt;
        private final TextView tvSubTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTxt = findViewById(R.id.tv_txt);
            tvSubTxt = findViewById(R.id.tv_sub_txt);
        }
    }
}
