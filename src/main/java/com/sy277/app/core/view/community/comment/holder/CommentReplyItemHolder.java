/*
 * Binds one CommentInfoVo.ReplyInfoVo into item_comment_detail_reply. The writer comes from
 * community_info and the target of the reply from to_community_info; either may be null.
 * CommentDetailFragment uses it for the rows below the comment.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.databinding.ItemCommentDetailReplyBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * One reply under a comment: who wrote it, to whom ("回复@name") and the text.
 */
public class CommentReplyItemHolder extends AbsItemHolder<CommentInfoVo.ReplyInfoVo, CommentReplyItemHolder.ViewHolder> {

    public CommentReplyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment_detail_reply;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommentInfoVo.ReplyInfoVo data) {
        ItemCommentDetailReplyBinding vb = holder.vb;
        CommunityInfoVo user = data.getCommunity_info();
        CommunityInfoVo to = data.getTo_community_info();
        // A null writer loads the default avatar and shows an empty nickname.
        GlideUtils.loadCircleImage(mContext, user == null ? null : user.getUser_icon(), vb.civPortrait, R.mipmap.ic_user_login);
        vb.tvUserNickname1.setText(user == null ? "" : user.getUser_nickname());
        vb.ivPlus.setVisibility(user != null && user.getVip_level() > 0 ? View.VISIBLE : View.GONE);
        // With no target, only the content shows; otherwise a fixed string resource, the target's
        // nickname and a colon come before it.
        vb.tvCommentReply.setText(to == null ? data.getContent() : getS(R.string.huifuat) + to.getUser_nickname() + ":" + data.getContent());
        // Replies carry neither a time nor likes.
        vb.tvCommentTime.setVisibility(View.GONE);
        vb.tvReplyPraise.setVisibility(View.GONE);
    }

    /**
     * Binds the reply layout once per row view.
     */
    public static class ViewHolder extends AbsHolder {
        ItemCommentDetailReplyBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemCommentDetailReplyBinding.bind(itemView);
        }
    }
}
