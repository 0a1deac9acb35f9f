/*
 * Binds one row of a user's asked questions: game icon and name, the question, its time and answer
 * count. Tapping the row opens that game's Q&A list through _mFragment, the hosting fragment held
 * by the base holder; when it is null the tap does nothing.
 */
package com.sy277.app.core.view.community.qa.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.qa.QuestionInfoVo;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.databinding.ItemUserQaCenterBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * One question a user asked: the game, the question, when and how many answers; a tap opens the
 * game's Q&A.
 */
public class UserQuestionItemHolder extends AbsItemHolder<QuestionInfoVo, UserQuestionItemHolder.ViewHolder> {

    public UserQuestionItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_user_qa_center;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, QuestionInfoVo data) {
        ItemUserQaCenterBinding vb = holder.vb;
        // The icon is loaded rounded, with R.mipmap.ic_placeholder passed as its placeholder.
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.ivGameIcon, R.mipmap.ic_placeholder);
        vb.tvGameName.setText(data.getGamename());
        vb.tvGameQuestionTitle.setText(data.getContent());
        // add_time is taken as seconds and scaled to milliseconds for formatting.
        vb.tvDate.setText(CommonUtils.formatTimeStamp(data.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
        vb.tvAllAnswer.setText(mContext.getString(R.string.up_answer_count, data.getAnswer_count()));
        // The listener is replaced on every bind and captures this bind's data, so a recycled row
        // opens the game it now shows.
        vb.llRootView.setOnClickListener(v -> {
            if (_mFragment != null) _mFragment.start(GameQaCollListFragment.newInstance(data.getGameid()));
        });
    }

    public static class ViewHolder extends AbsHolder {
        ItemUserQaCenterBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemUserQaCenterBinding.bind(itemView);
        }
    }
}
