/*
 * Shows a collection's description as a full-width header row. All styling is applied in code on
 * every bind, not in the layout, so each bound view gets the same padding, color, size and width.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameCollectionHeaderVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.utilcode.ScreenUtils;

public class GameCollectionHeaderItemHolder extends AbsItemHolder<GameCollectionHeaderVo, GameCollectionHeaderItemHolder.ViewHolder> {

    public GameCollectionHeaderItemHolder(Context context){
        super(context);
    }

    public int getLayoutResId(){
        return R.layout.item_game_collection_header;
    }

    public ViewHolder createViewHolder(View itemView){
        return new ViewHolder(itemView);
    }

    protected void onBindViewHolder(ViewHolder holder, GameCollectionHeaderVo vo){
        // Padding is given in dp and turned into pixels by the screen density, then cut down to a
        // whole number. At density 2.0 that is 24px at the sides and 12px above and below. At 1.5
        // it is 18px and 9px.
        float scale = ScreenUtil.getScreenDensity(this.mContext);
        holder.mTvText.setPadding((int)(scale * 12), (int)(6 * scale), (int)(scale * 12), (int)(6 * scale));
        holder.mTvText.setTextColor(ContextCompat.getColor(this.mContext, R.color.c2));
        // The text size is in sp, so it follows the user's font-scale setting as well as density.
        holder.mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        holder.mTvText.setGravity(Gravity.CENTER_VERTICAL);
        // The width is the whole screen width in pixels, not the parent's width. The height wraps
        // the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this.mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.mTvText.setLayoutParams(params);
        holder.mTvText.setText(vo.getDescription());
    }

    public class ViewHolder extends AbsHolder {
        private TextView mTvText;

        public ViewHolder(View itemView){
            super(itemView);
            this.mTvText = (TextView)this.findViewById(R.id.tv_text);
        }
    }
}
