/*
 * Fills one comment row from CommentInfoVo.DataBean through the view binding kept in ViewHolder:
 * the author header, release time, text, counts, a picture strip and an inline reply list. The
 * picture and reply parts set visibility both ways, and the reply container is cleared first,
 * because recycled rows keep whatever the previous comment left. Each shown picture is wired
 * through previews, which receives the full URL list and the index of that picture.
 */
package com.sy277.v21.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.databinding.ItemGameCommentListNewMainBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One game comment in the video feed's comment sheet (MainActivity): author, time, text, up to
 * three pictures with a "+n" for the rest, like and reply counts, and the first replies.
 */
public class MainNewCommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, MainNewCommentItemHolder.ViewHolder> {

    public MainNewCommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list_new_main;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommentInfoVo.DataBean data) {
        ItemGameCommentListNewMainBinding vb = holder.vb;
        CommunityInfoVo user = data.getCommunity_info();
        // The avatar and nickname are set only when community_info is present.
        if (user != null) {
            GlideUtils.loadCircleImage(mContext, user.getUser_icon(), vb.civPortrait, R.mipmap.ic_user_login);
            vb.tvUserNickname.setText(user.getUser_nickname());
        }
        // A null or non-numeric release_time makes parseLong throw. The catch then blanks the time
        // instead of failing the bind.
        try {
            // release_time is in seconds.
            vb.tvTime.setText(CommonUtils.formatTimeStamp(Long.parseLong(data.getRelease_time()) * 1000, "MM-dd HH:mm"));
        } catch (Exception e) {
            vb.tvTime.setText("");
        }
        vb.tvCommentContent.setText(data.getContent());
        vb.tvCommentLike.setText(String.valueOf(data.getLike_count()));
        // Both counts are shown as plain decimal numbers with no abbreviation.
        vb.tvComments.setText(String.valueOf(data.getReply_count()));

        List<CommentInfoVo.PicInfoVo> pics = data.getPics();
        if (pics == null || pics.isEmpty()) {
            vb.llCommentPics.setVisibility(View.GONE);
        } else {
            vb.llCommentPics.setVisibility(View.VISIBLE);
            // All paths are collected first, so the first three can be shown while previews still
            // gets every picture.
            ArrayList<String> urls = new ArrayList<>();
            for (CommentInfoVo.PicInfoVo p : pics) urls.add(p.getPic_path());
            // The first slot is always visible whenever the list is not empty.
            vb.ivCommentPic1.setVisibility(View.VISIBLE);
            GlideUtils.loadNormalImage(mContext, urls.get(0), vb.ivCommentPic1, R.mipmap.ic_placeholder);
            previews(vb.ivCommentPic1, urls, 0);
            // Slots 2 and 3 each appear only when that many pictures exist. For example, 2
            // pictures show pic2 and hide the third frame.
            vb.ivCommentPic2.setVisibility(urls.size() >= 2 ? View.VISIBLE : View.GONE);
            if (urls.size() >= 2) {
                GlideUtils.loadNormalImage(mContext, urls.get(1), vb.ivCommentPic2, R.mipmap.ic_placeholder);
                previews(vb.ivCommentPic2, urls, 1);
            }
            vb.flCommentPic3.setVisibility(urls.size() >= 3 ? View.VISIBLE : View.GONE);
            // The shadow appears only past three pictures. With 5 pictures the shadow shows "+2";
            // with exactly 3 the text becomes "+0", but the shadow stays hidden.
            vb.flCommentPicShadow.setVisibility(urls.size() > 3 ? View.VISIBLE : View.GONE);
            if (urls.size() >= 3) {
                GlideUtils.loadNormalImage(mContext, urls.get(2), vb.ivCommentPic3, R.mipmap.ic_placeholder);
                // The third tap target is the frame flCommentPic3, not the image inside it.
                previews(vb.flCommentPic3, urls, 2);
                vb.tvMoreCommentPic.setText("+" + (urls.size() - 3));
            }
        }

        List<CommentInfoVo.ReplyInfoVo> replies = data.getReply_list();
        // Old reply views are removed before either branch runs; otherwise a reused row would
        // stack the replies of earlier binds.
        vb.llReplyList.removeAllViews();
        if (replies == null || replies.isEmpty()) {
            vb.flCommentReply.setVisibility(View.GONE);
        } else {
            vb.flCommentReply.setVisibility(View.VISIBLE);
            for (CommentInfoVo.ReplyInfoVo r : replies) {
                // Every entry of reply_list gets its own plain TextView, built at bind time with
                // default styling. There is no cap on the count here.
                TextView tv = new TextView(mContext);
                // A reply without community_info shows as ": " followed by its content.
                String name = r.getCommunity_info() == null ? "" : r.getCommunity_info().getUser_nickname();
                tv.setText(name + ": " + r.getContent());
                vb.llReplyList.addView(tv);
            }
        }
    }

    public class ViewHolder extends AbsHolder {
        /**
         * The binding is made once in the constructor and reused on every bind of this row.
         */
        final ItemGameCommentListNewMainBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameCommentListNewMainBinding.bind(itemView);
        }
    }
}
