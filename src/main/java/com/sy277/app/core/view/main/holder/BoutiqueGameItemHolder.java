/*
 * Renders a boutique block: a title and a vertical stack of game rows built by hand inside
 * llBoutiqueGamesList. Each bind empties the container, then inflates one ItemBoutiqueGameBinding
 * per game. It fills in the icon, name, genre and optional sub-tag, and adds the row. A tap on a
 * row asks the owning fragment to open that game's detail page by game id and game type.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo;
import com.sy277.app.databinding.ItemBoutiqueGameBinding;
import com.sy277.app.databinding.ItemBoutiqueGameListBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * A boutique block: its title and one row per game; a tap on a game opens its detail page.
 */
public class BoutiqueGameItemHolder extends AbsItemHolder<BoutiqueGameListVo, BoutiqueGameItemHolder.ViewHolder> {

    public BoutiqueGameItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BoutiqueGameListVo item) {
        ItemBoutiqueGameListBinding bd = holder.bd;
        setText(bd.tvBoutiqueTitle, item.getTitle());
        // A recycled holder still holds the previous block's rows, and clearing first keeps them
        // from piling up.
        bd.llBoutiqueGamesList.removeAllViews();
        // A null list leaves only the title, with no rows.
        if (item.getList() == null) return;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (BoutiqueGameVo game : item.getList()) {
            // The row is inflated against the container without being attached, so it takes the
            // container's layout params before addView adds it.
            ItemBoutiqueGameBinding gb = ItemBoutiqueGameBinding.inflate(inflater, bd.llBoutiqueGamesList, false);
            GlideUtils.loadRoundImage(mContext, game.getGameicon(), gb.gameIconIV);
            gb.tvGameName.setText(game.getGamename_a());
            gb.tvGameType.setText(game.getGenre_str());
            // The sub-tag frame shows only when gamename_b is non-empty. The text is set either
            // way.
            gb.flSubTag.setVisibility(TextUtils.isEmpty(game.getGamename_b()) ? View.GONE : View.VISIBLE);
            gb.tvSubTag.setText(game.getGamename_b());
            gb.llItem.setOnClickListener(v -> {
                // With no fragment attached the tap is ignored.
                if (_mFragment != null) {
                    _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
                }
            });
            bd.llBoutiqueGamesList.addView(gb.getRoot());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_boutique_game_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        ItemBoutiqueGameListBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemBoutiqueGameListBinding.bind(itemView);
        }
    }
}
