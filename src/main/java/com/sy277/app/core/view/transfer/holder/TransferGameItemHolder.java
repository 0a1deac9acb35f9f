/*
 * Binds one GameInfoVo into an item_transfer_main_list row through view binding: a round icon with
 * a placeholder, the name, the genre and a discount tag. A tap hands the game's id and type to the
 * fragment's goGameDetail.
 */
package com.sy277.app.core.view.transfer.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemTransferMainListBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * One game taking transfers: icon, name, genre, the transfer tag and its discount; a tap opens the
 * game.
 */
public class TransferGameItemHolder extends AbsItemHolder<GameInfoVo, TransferGameItemHolder.ViewHolder> {

    public TransferGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transfer_main_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameInfoVo data) {
        ItemTransferMainListBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.gameIconIV, R.mipmap.ic_placeholder);
        vb.tvGameName.setText(data.getGamename_a());
        vb.tvGameType.setText(data.getGenre_str());
        // A showDiscount() of 0 hides the tag; any other value shows the discount followed by the
        // zhe string, so a discount of 8 reads "8" plus that suffix.
        if (data.showDiscount() == 0) {
            vb.tvTag1.setVisibility(View.GONE);
        } else {
            vb.tvTag1.setVisibility(View.VISIBLE);
            vb.tvTag1.setText(data.getDiscount() + getS(R.string.zhe));
        }
        vb.rootView.setOnClickListener(v -> {
            // Nothing happens on a tap when the holder has no fragment.
            if (_mFragment != null) _mFragment.goGameDetail(data.getGameid(), data.getGame_type());
        });
    }

    public static class ViewHolder extends AbsHolder {
        /**
         * Bound once when the holder is created, so binding each row reuses the views already
         * looked up.
         */
        ItemTransferMainListBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemTransferMainListBinding.bind(itemView);
        }
    }
}
