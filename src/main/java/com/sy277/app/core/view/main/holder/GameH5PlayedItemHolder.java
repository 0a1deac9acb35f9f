/*
 * Fills the recently-played row from H5PlayedVo. Each bind first drops the old cells, then hides
 * the whole header block when there are no games. Otherwise it adds one cell per game, built in
 * code with a 48dp rounded icon and a one-line name. A tap on a cell goes through the hosting
 * fragment to goGameDetail with that game's id and type.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.databinding.ItemGameH5PlayedBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * "Recently played" H5 games as a horizontal row of icons; the row hides when there are none.
 */
public class GameH5PlayedItemHolder extends AbsItemHolder<H5PlayedVo, GameH5PlayedItemHolder.ViewHolder> {

    public GameH5PlayedItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_h5_played;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, H5PlayedVo data) {
        ItemGameH5PlayedBinding vb = holder.vb;
        // Clearing comes before the empty check. A row that was rebound from a full list to an
        // empty one therefore keeps no stale cells, even while hidden.
        vb.llH5PlayNewList.removeAllViews();
        // A null list and an empty list are treated alike.
        boolean empty = data.getData() == null || data.getData().isEmpty();
        // Visibility is set both ways on every bind, so a recycled row that was hidden shows again
        // once games arrive.
        vb.llMainHeaderH5PlayNew.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        float density = mContext.getResources().getDisplayMetrics().density;
        for (GameInfoVo game : data.getData()) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
            ImageView icon = new ImageView(mContext);
            // The icon here is 48dp square, smaller than the album row's 56dp. At density 2.0 that
            // is 96px.
            cell.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            GlideUtils.loadRoundImage(mContext, game.getGameicon(), icon, R.mipmap.ic_placeholder);
            TextView name = new TextView(mContext);
            // The label comes from getGamename_a, not getGamename.
            name.setText(game.getGamename_a());
            name.setMaxLines(1);
            cell.addView(name);
            cell.setOnClickListener(v -> {
                // Nothing happens on tap while no fragment is attached.
                if (_mFragment != null) _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            });
            vb.llH5PlayNewList.addView(cell);
        }
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameH5PlayedBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameH5PlayedBinding.bind(itemView);
        }
    }
}
