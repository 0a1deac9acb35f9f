/*
 * Binds a video block without playing anything. Each bind sets the title and tag text, clears the
 * video container, adds a fresh centre-cropped ImageView and loads the cover into it with rounded
 * corners and a placeholder. Taps on the figure area go to appJump with the item's page type and
 * parameter.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.video.GameVideoInfoVo;
import com.sy277.app.databinding.ItemGameVideoJzBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * A game video block: title, the video cover and a tag line; tapping it runs its jump.
 */
public class GameVideoJZItemHolder extends BaseItemHolder<GameVideoInfoVo, GameVideoJZItemHolder.ViewHolder> {

    public GameVideoJZItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_video_jz;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameVideoInfoVo data) {
        ItemGameVideoJzBinding vb = holder.vb;
        vb.tvGameTitle.setText(data.getTitle());
        vb.tvIdTag.setText(data.getTitle2());
        // Recycled rows would otherwise stack a new cover ImageView on top of the old one at every
        // bind.
        vb.flVideoContainer.removeAllViews();
        ImageView cover = new ImageView(mContext);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        vb.flVideoContainer.addView(cover);
        // The cover is loaded after the ImageView is attached, so it is sized by the container's
        // layout.
        GlideUtils.loadRoundImage(mContext, data.getPic(), cover, R.mipmap.img_placeholder_v_2);
        // The listener is replaced on every bind, so a recycled row always jumps with the current
        // item's page type and parameter.
        vb.llGameFigurePush.setOnClickListener(v -> appJump(data.getPage_type(), data.getParam()));
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameVideoJzBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameVideoJzBinding.bind(itemView);
        }
    }
}
