/*
 * Binds one album entry into a list row: it sets the title and its optional colour, loads the
 * background, then rebuilds the horizontal game row on every bind, with one icon-and-name cell
 * built in code per game. Each cell's click goes through the hosting fragment to goGameDetail with
 * that game's id and type. The ViewHolder binds the generated view binding once per inflated view,
 * so each bind only updates existing views and replaces the cells.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app.databinding.ItemGameAlbumListBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * A titled collection over a background picture with a horizontal row of its games; a game opens
 * its detail page.
 */
public class GameAlbumListItemHolder extends AbsItemHolder<GameAlbumListVo, GameAlbumListItemHolder.ViewHolder> {

    public GameAlbumListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_album_list;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameAlbumListVo data) {
        ItemGameAlbumListBinding vb = holder.vb;
        vb.tvGameCollectionTitle.setText(data.getTitle());
        try {
            // Color.parseColor throws on a null or malformed string. The empty catch then leaves
            // whatever colour the view already has, which on a recycled row can be the colour of
            // the album bound before.
            vb.tvGameCollectionTitle.setTextColor(Color.parseColor(data.getTitle_color()));
        } catch (Exception ignored) {
        }
        GlideUtils.loadNormalImage(mContext, data.getBackground(), vb.ivImgBg);
        // Rows are recycled, so the previous bind's cells must go first. Without this a rebound
        // row would show the old album's games followed by these.
        vb.llBoutiqueGamesList.removeAllViews();
        // A null game list still leaves the title and background bound, with an empty row.
        if (data.getGame_items() == null) return;
        // density converts dp to pixels. At density 3.0 the 6dp side padding becomes 18px and the
        // 56dp icon 168px square. The int casts truncate, so at 2.75 the padding is 16px, not
        // 16.5.
        float density = mContext.getResources().getDisplayMetrics().density;
        for (GameAlbumListVo.GameItem game : data.getGame_items()) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
            ImageView icon = new ImageView(mContext);
            cell.addView(icon, new LinearLayout.LayoutParams((int) (56 * density), (int) (56 * density)));
            GlideUtils.loadRoundImage(mContext, game.getGameicon(), icon, R.mipmap.ic_placeholder);
            TextView name = new TextView(mContext);
            name.setText(game.getGamename());
            name.setMaxLines(1);
            cell.addView(name);
            // The lambda captures this iteration's game. If no fragment is attached, the tap does
            // nothing.
            cell.setOnClickListener(v -> {
                if (_mFragment != null) _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            });
            vb.llBoutiqueGamesList.addView(cell);
        }
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameAlbumListBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameAlbumListBinding.bind(itemView);
        }
    }
}
