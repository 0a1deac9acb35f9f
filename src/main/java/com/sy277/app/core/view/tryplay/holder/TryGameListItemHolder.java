/*
 * Fills one item_try_game_all row from a TryGameItemVo.DataBean through view binding, and opens
 * TryGameDetailFragment for the row's tid on a tap. ViewHolder binds the layout once when the row
 * view is made, and onBindViewHolder refills those views for each item.
 */
package com.sy277.app.core.view.tryplay.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;
import com.sy277.app.databinding.ItemTryGameAllBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * One trial task in the trial list: the game, the task, its end and its integral; a tap opens the
 * task.
 */
public class TryGameListItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, TryGameListItemHolder.ViewHolder> {

    public TryGameListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_try_game_all;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TryGameItemVo.DataBean data) {
        ItemTryGameAllBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.ivTryGameIcon, R.mipmap.ic_placeholder);
        vb.tvTryGameName.setText(data.getGamename());
        vb.tvTryGameGenre.setText(data.getGenre_str());
        vb.tvTryGameValue.setText(data.getTitle());
        // The end time is multiplied by 1000, so it is taken in seconds and turned into
        // milliseconds before formatting as yyyy-MM-dd; for example, 86400 becomes 86400000.
        vb.tvTryGameTime.setText(mContext.getString(R.string.up_trial_ends, CommonUtils.formatTimeStamp(data.getEndtime() * 1000, "yyyy-MM-dd")));
        vb.tvTryGameIntegral.setText(mContext.getString(R.string.up_trial_integral, data.getIntegral()));
        vb.getRoot().setOnClickListener(v -> {
            // The tap does nothing when _mFragment is null, since there is no fragment to start
            // the detail page from.
            if (_mFragment != null) _mFragment.start(TryGameDetailFragment.newInstance(data.getTid()));
        });
    }

    public static class ViewHolder extends AbsHolder {
        ItemTryGameAllBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per row view and reused on every rebind.
            vb = ItemTryGameAllBinding.bind(itemView);
        }
    }
}
