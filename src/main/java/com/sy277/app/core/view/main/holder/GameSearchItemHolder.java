/*
 * Binds the search header row of a game list. The search box shows the record's text or a default
 * prompt. Three tap targets open the search screen, the download manager and the game category
 * center. Each click is ignored unless the holder has a fragment set, checked when tapped.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.databinding.ItemGameSearchBinding;
import com.sy277.v27.JPSearchActivity;

public class GameSearchItemHolder extends AbsItemHolder<GameSearchVo, GameSearchItemHolder.ViewHolder> {

    public GameSearchItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameSearchVo gameSearchVo) {
        // A null or empty search text falls back to the default search prompt resource.
        if (!TextUtils.isEmpty(gameSearchVo.getGameSearch())) {
            holder.bd.tvSearch.setText(gameSearchVo.getGameSearch());
        } else {
            holder.bd.tvSearch.setText(getS(R.string.sousuoyouxi));
        }

        holder.bd.tvSearch.setOnClickListener(v -> {
            if (_mFragment != null) {
                mContext.startActivity(new Intent(mContext, JPSearchActivity.class));
            }
        });

        // The download manager and category screens are fragments hosted inside the shared
        // fragment-holder activity, launched from the fragment's activity.
        holder.bd.ivGameDownload.setOnClickListener(v -> {
            if (_mFragment != null) {
                FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), new GameDownloadManagerFragment());
            }
        });

        holder.bd.ivGameFilter.setOnClickListener(v -> {
            if (_mFragment != null) {
                FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(),new GameCenterFragment());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_search;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Binds the layout once per inflated row, so later binds reuse the cached views.
     */
    public class ViewHolder extends AbsHolder {
        ItemGameSearchBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameSearchBinding.bind(itemView);
        }
    }
}
