/*
 * Binds one question row of a game's Q&A list from a QuestionInfoVo: its text, when it was posted
 * and how many answers it has, using a view binding created once per ViewHolder.
 */
package com.sy277.app.core.view.community.qa.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.qa.QuestionInfoVo;
import com.sy277.app.databinding.ItemQaQuestionBinding;
import com.sy277.app.utils.CommonUtils;

/**
 * One question in a game's Q&A list: the question, when it was asked and how many answers it has.
 */
public class GameQuestionItemHolder extends AbsItemHolder<QuestionInfoVo, GameQuestionItemHolder.ViewHolder> {

    public GameQuestionItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_qa_question;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, QuestionInfoVo data) {
        ItemQaQuestionBinding vb = holder.vb;
        vb.tvGameQuestionTitle.setText(data.getContent());
        // add_time is treated as seconds and scaled to milliseconds before it is formatted as
        // yyyy-MM-dd HH:mm.
        vb.tvDate.setText(CommonUtils.formatTimeStamp(data.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
        vb.tvAllAnswer.setText(mContext.getString(R.string.up_answer_count, data.getAnswer_count()));
        // The answers themselves are not listed here: only whether there are any.
        vb.flNoAnswerList.setVisibility(data.getAnswer_count() == 0 ? View.VISIBLE : View.GONE);
        // Hidden on every bind, so no row of this list ever shows the answer container, recycled
        // or not.
        vb.llAnswerList.setVisibility(View.GONE);
    }

    public static class ViewHolder extends AbsHolder {
        ItemQaQuestionBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is built once here so each bind only sets values on existing views.
            vb = ItemQaQuestionBinding.bind(itemView);
        }
    }
}
