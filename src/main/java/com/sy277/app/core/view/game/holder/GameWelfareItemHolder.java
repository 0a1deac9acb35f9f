/*
 * Shows a game's welfare text in an expandable text view. The bind step turns the paragraph markup
 * in the benefit content into plain lines and hides the view's title.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.widget.expand.ExpandTextView;

public class GameWelfareItemHolder extends AbsItemHolder<GameWelfareVo, GameWelfareItemHolder.ViewHolder> {

    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_welfare;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {

        private ExpandTextView mEtv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The etv view must be an ExpandTextView, or this cast fails when the holder is built.
            mEtv = (ExpandTextView) findViewById(R.id.etv);
        }

    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameWelfareVo data) {
        String benefit_content = data.getBenefit_content();
        // When the content is null or empty nothing is set, so the view keeps whatever it already
        // held.
        if (!TextUtils.isEmpty(benefit_content)) {
            // Only the p tags are handled: "<p>A</p><p>B</p>" becomes "A\nB\n", and any other
            // markup is left in the text.
            String content = benefit_content.replace("<p>", "")
                    .replace("</p>", "\n");
            holder.mEtv.setContent(content);
            holder.mEtv.setTitleVisibility(View.GONE);
        }
    }
}
