/*
 * Binds one server entry of a game list to a row built from the item_gameinfo_server_new layout.
 * getLayoutResId names the layout, createViewHolder wraps its view in a ViewHolder that keeps the
 * view binding, and onBindViewHolder fills the row from a ServerListVo.DataBean. Tapping the
 * action view passes the game id and type to the hosting fragment, when one is set.
 */
package com.sy277.app.core.view.server.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.ServerListVo;
import com.sy277.app.databinding.ItemGameinfoServerNewBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.TimeUtils;

public class ServerListHolder extends AbsItemHolder<ServerListVo.DataBean, ServerListHolder.ViewHolder> {
    public ServerListHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ServerListVo.DataBean data) {
        ItemGameinfoServerNewBinding vb = holder.vb;
        final int position = holder.getLayoutPosition();
        vb.tvGameName.setText(data.getGamename_a());
        String aliasesName = data.getGamename_b();
        // With no alias, the second name line is shown only for game type 3, as a bare H5 tag;
        // with an alias, type 3 appends the tag to it.
        if (TextUtils.isEmpty(aliasesName)) {
            if (data.getGame_type() == 3) {
                vb.tvName2.setVisibility(View.VISIBLE);
                vb.tvName2.setText("H5游戏");
            } else {

                vb.tvName2.setVisibility(View.GONE);
            }
        } else {
            vb.tvName2.setVisibility(View.VISIBLE);
            if (data.getGame_type() == 3) {
                vb.tvName2.setText(aliasesName + " H5游戏");
            } else {
                vb.tvName2.setText(aliasesName);
            }
        }
        final String genre = data.getGenre_str();

        vb.tvGenre.setText(genre.replace(" • ", "·"));

        // Positions 0 and 1 hide vTop; every later row shows it.
        if (position < 2) {
            vb.vTop.setVisibility(View.GONE);
        } else {
            vb.vTop.setVisibility(View.VISIBLE);
        }
        // begintime is in seconds; the long factor keeps the millisecond product in long
        // arithmetic, e.g. 1500000000 becomes 1500000000000.
        long startTime = data.getBegintime() * 1000L;
        vb.tvTime.setText(TimeUtils.formatTimeStamp(startTime, "MM-dd\tHH:mm") + "\t" + data.getServername());
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.icon);

        vb.vAction.setOnClickListener(v -> goGameDetail(data.getGameid(), data.getGame_type()));
    }

    private void goGameDetail(int gameId, int game_type) {
        // With no fragment attached, the tap does nothing.
        if (_mFragment != null) {
            _mFragment.goGameDetail(gameId, game_type);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_gameinfo_server_new;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends AbsHolder {
        ItemGameinfoServerNewBinding vb;

        public ViewHolder(View view) {
            super(view);
            vb = ItemGameinfoServerNewBinding.bind(view);
        }
    }
}
