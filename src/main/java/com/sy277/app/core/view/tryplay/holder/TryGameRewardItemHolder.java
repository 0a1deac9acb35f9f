/*
 * Fills one item_try_game_reward row from a TryGameItemVo.RewardBean: the step number, the step
 * title, and the integral formatted through up_trial_integral. The row has no click handling, and
 * ViewHolder binds the layout once per row view.
 */
package com.sy277.app.core.view.tryplay.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.databinding.ItemTryGameRewardBinding;

/**
 * One step of a trial task, numbered, with the integral it gives.
 */
public class TryGameRewardItemHolder extends AbsItemHolder<TryGameItemVo.RewardBean, TryGameRewardItemHolder.ViewHolder> {

    public TryGameRewardItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_try_game_reward;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TryGameItemVo.RewardBean data) {
        ItemTryGameRewardBinding vb = holder.vb;
        // step is read as a field and turned into a String, so setText shows the number rather
        // than treating an int as a string resource id.
        vb.tvTryGameRewardItem.setText(String.valueOf(data.step));
        vb.tvTryGameReward.setText(data.getTitle());
        vb.tvTryGameRewardCount.setText(mContext.getString(R.string.up_trial_integral, data.getIntegral()));
    }

    public static class ViewHolder extends AbsHolder {
        ItemTryGameRewardBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is looked up once here and reused whenever the row is rebound.
            vb = ItemTryGameRewardBinding.bind(itemView);
        }
    }
}
