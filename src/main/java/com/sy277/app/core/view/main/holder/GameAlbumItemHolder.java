/*
 * Binds a game collection card: a rounded picture, the title, the description, and up to three
 * label chips taken from a comma-separated string. The three tag views are filled in order and any
 * unused ones are hidden. A tap anywhere on the root passes page_type and param to appJump.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app.databinding.ItemGameAlbumBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * A game collection card: picture, title, description and up to three labels (comma separated);
 * tapping it runs its jump.
 */
public class GameAlbumItemHolder extends BaseItemHolder<GameAlbumVo, GameAlbumItemHolder.ViewHolder> {

    public GameAlbumItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_album;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameAlbumVo data) {
        ItemGameAlbumBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, data.getPic(), vb.gameIconIV, R.mipmap.img_placeholder_v_2);
        vb.tvGameName.setText(data.getTitle());
        vb.tvGameIntro.setText(data.getDescription());
        TextView[] tags = {vb.tvTagCollection1, vb.tvTagCollection2, vb.tvTagCollection3};
        // split drops trailing empty parts. "a,b" fills two tags, "a," fills one, and any labels
        // after the third are ignored.
        String[] labels = TextUtils.isEmpty(data.getLabels()) ? new String[0] : data.getLabels().split(",");
        for (int i = 0; i < tags.length; i++) {
            // Every tag is set or hidden on each bind, so a recycled card never shows labels from
            // the previous item.
            if (i < labels.length) {
                tags[i].setVisibility(View.VISIBLE);
                tags[i].setText(labels[i]);
            } else {
                tags[i].setVisibility(View.GONE);
            }
        }
        vb.llRootview.setOnClickListener(v -> appJump(data.getPage_type(), data.getParam()));
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameAlbumBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameAlbumBinding.bind(itemView);
        }
    }
}
