/*
 * Binds one CommentInfoVo.DataBean into the item_comment_detail_info views held by ViewHolder.
 * User fields come from the nested community info, falling back to empty text and a default avatar
 * when it is null. Pictures are shown in a grid fed by the inner PicAdapter. The row's click opens
 * CommentDetailFragment unless the hosting fragment (_mFragment) already is that page.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.view.community.comment.CommentDetailFragment;
import com.sy277.app.databinding.ItemCommentDetailInfoBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

import java.util.List;

/**
 * One comment: the writer, when, about which game, the text, its pictures, likes and replies. In
 * a user's comment list a tap opens the comment with its replies (CommentDetailFragment).
 */
public class CommentInfoItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, CommentInfoItemHolder.ViewHolder> {

    public CommentInfoItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment_detail_info;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommentInfoVo.DataBean data) {
        ItemCommentDetailInfoBinding vb = holder.vb;
        CommunityInfoVo user = data.getCommunity_info();
        GlideUtils.loadCircleImage(mContext, user == null ? null : user.getUser_icon(), vb.civPortrait, R.mipmap.ic_user_login);
        vb.tvUserNickname.setText(user == null ? "" : user.getUser_nickname());
        // ivPlus shows only for a known user whose vip_level is above 0.
        vb.ivPlus.setVisibility(user != null && user.getVip_level() > 0 ? View.VISIBLE : View.GONE);
        try {
            // release_time is a string of seconds; multiplying by 1000 gives the milliseconds the
            // formatter takes, so "60" becomes 60000. A null or non-numeric value throws
            // NumberFormatException, which leaves the time blank.
            vb.tvCommentTime.setText(CommonUtils.formatTimeStamp(Long.parseLong(data.getRelease_time()) * 1000, "yyyy-MM-dd HH:mm"));
        } catch (NumberFormatException e) {
            vb.tvCommentTime.setText("");
        }
        vb.tvGamePageView.setText(data.getGamename() == null ? "" : data.getGamename());
        vb.tvCommentContent.setText(data.getContent());
        vb.tvCommentLike.setText(String.valueOf(data.getLike_count()));
        vb.tvComments.setText(mContext.getString(R.string.up_reply_count, data.getReply_count()));
        List<CommentInfoVo.PicInfoVo> pics = data.getPics();
        // A null or empty picture list hides the grid; otherwise a new PicAdapter for this
        // comment's pictures is set on each bind.
        if (pics == null || pics.isEmpty()) {
            vb.gvPics.setVisibility(View.GONE);
        } else {
            vb.gvPics.setVisibility(View.VISIBLE);
            vb.gvPics.setAdapter(new PicAdapter(pics));
        }
        // In the detail page the comment is its header: nothing to open.
        if (_mFragment instanceof CommentDetailFragment) {
            vb.getRoot().setOnClickListener(null);
        } else {
            vb.getRoot().setOnClickListener(v -> {
                // Opens the detail with fromPosition -1; nothing happens when no fragment is set.
                if (_mFragment != null) _mFragment.start(CommentDetailFragment.newInstance(data.getCid(), -1));
            });
        }
    }

    /**
     * Adapter for the picture grid: one square ImageView per picture in the list given at
     * construction.
     */
    private class PicAdapter extends BaseAdapter {
        private final List<CommentInfoVo.PicInfoVo> pics;

        PicAdapter(List<CommentInfoVo.PicInfoVo> pics) {
            this.pics = pics;
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled ImageView is reused; any other view is replaced by a new one.
            ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
            // 96 dp converted to pixels: at a density of 3.0, each thumbnail is 288 by 288 px.
            int size = (int) (96 * mContext.getResources().getDisplayMetrics().density);
            iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // Center-crop fills the square without distorting images of other shapes.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadNormalImage(mContext, pics.get(position).getPic_path(), iv, R.mipmap.ic_placeholder);
            return iv;
        }
    }

    /**
     * Binds the layout once per row view, so onBindViewHolder only sets values.
     */
    public static class ViewHolder extends AbsHolder {
        ItemCommentDetailInfoBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemCommentDetailInfoBinding.bind(itemView);
        }
    }
}
