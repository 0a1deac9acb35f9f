/*
 * Shows a game's rebate text in one expandable text view. The plain rebate content and the flash
 * rebate content are joined, simple paragraph tags are turned into line breaks, and the view's
 * title is always hidden.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.databinding.ItemGameDetailRebateBinding;

/**
 * Rebate row of the game detail page: the rebate text, with the flash-rebate text under it when
 * there is one.
 */
public class GameRebateItemHolder extends AbsItemHolder<GameRebateVo, GameRebateItemHolder.ViewHolder> {

    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_rebate;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameRebateVo data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getRebate_content())) sb.append(data.getRebate_content());
        if (!TextUtils.isEmpty(data.getRebate_flash_content())) {
            // The newline goes only between the two parts, so a lone flash content starts at the
            // top with no blank line above it.
            if (sb.length() > 0) sb.append("\n");
            sb.append(data.getRebate_flash_content());
        }
        // Opening tags are dropped and closing tags become newlines. For example, "<p>A</p>" and
        // "<p>B</p>" are first joined with a newline and then become "A\n\nB\n".
        holder.vb.etv.setContent(sb.toString().replace("<p>", "").replace("</p>", "\n"));
        holder.vb.etv.setTitleVisibility(View.GONE);
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameDetailRebateBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameDetailRebateBinding.bind(itemView);
        }
    }
}
