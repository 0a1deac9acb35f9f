/*
 * Binds one GameFigurePushVo into a list item: a rounded cover image, a title, and a tag whose
 * text and outlined background use the item's tag color, with a tap sending the item's page type
 * and parameter to appJump. ViewHolder looks up the four views once, and onBindViewHolder fills
 * them for each item.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.glide.GlideUtils;

/**
 * 首页推荐游戏item布局
 */
public class GameFigurePushItemHolder extends BaseItemHolder<GameFigurePushVo, GameFigurePushItemHolder.ViewHolder> {

    /**
     * Converts the dp sizes below into pixels; at density 3 the tag corner radius becomes 12 px.
     */
    private float density = ScreenUtil.getScreenDensity(mContext);//屏幕密度

    public GameFigurePushItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_figure_push;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameFigurePushVo data) {

        GlideUtils.loadRoundImage(mContext, data.getPic(), holder.mIvFigurePush, R.mipmap.img_placeholder_v_2);

        holder.mTvIdTag.setText(data.getTitle2());
        holder.mTvGameTitle.setText(data.getTitle());

        try {
            // If the color string cannot be parsed, the catch skips both the text color and the
            // background, so the tag text is still set but unstyled.
            int titleColorInt = Color.parseColor(data.getTitle2_color());

            GradientDrawable idTagGDrawable = new GradientDrawable();
            //设置4个角的弧度
            idTagGDrawable.setCornerRadius(4 * density);
            //设置边框宽度和颜色
            idTagGDrawable.setStroke((int) (0.8 * density), titleColorInt);

            holder.mTvIdTag.setTextColor(titleColorInt);
            holder.mTvIdTag.setBackground(idTagGDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is replaced on every bind, so a reused view jumps with the data it
        // currently shows.
        holder.mLlGameFigurePush.setOnClickListener(view -> appJump(data.getPage_type(), data.getParam()));
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlGameFigurePush;
        private AppCompatImageView mIvFigurePush;
        private TextView mTvIdTag;
        private TextView mTvGameTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlGameFigurePush = findViewById(R.id.ll_game_figure_push);
            mIvFigurePush = findViewById(R.id.iv_figure_push);
            mTvIdTag = findViewById(R.id.tv_id_tag);
            mTvGameTitle = findViewById(R.id.tv_game_title);
        }
    }
}
