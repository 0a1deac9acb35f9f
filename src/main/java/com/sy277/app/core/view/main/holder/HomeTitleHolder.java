/*
 * Binds a fixed title row. The text is always the localized R.string.remen string, and the
 * TitleVo's contents are never read, so the item only marks where the row sits in the list. The
 * ViewHolder binds the generated layout binding once per inflated view.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameMainTabTitleBinding;
import com.sy277.app1.core.data.model.game.TitleVo;

/**
 * The "hot" title row above a home tab's selected-game list.
 */
public class HomeTitleHolder extends AbsItemHolder<TitleVo, HomeTitleHolder.ViewHolder> {

    public HomeTitleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab_title;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TitleVo data) {
        // The title text is the same for every TitleVo bound here.
        holder.vb.tvTitle.setText(getS(R.string.remen));
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameMainTabTitleBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind() runs once per inflated view, so each rebind only sets text.
            vb = ItemGameMainTabTitleBinding.bind(itemView);
        }
    }
}
