/*
 * Binds one comment row in a list: the author's avatar and nickname with VIP styling, the release
 * time, the like state, up to three picture thumbnails with a "+N" overlay, and the replies as
 * tappable styled text lines. Taps go to the host fragument `_mFragment`, which opens a user page,
 * the comment detail, a picture preview or a bottom reply dialog. The reply dialog is built on
 * first use and then reused; `targetCid` and `targetData` are rewritten on each opening and read
 * when the send button is tapped. Liking and posting a reply only take effect when the host is a
 * `GameDetailFragment` and the login check passes.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.tool.utilcode.KeyboardUtils;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.community.comment.CommentDetailFragment;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.widget.imageview.ClipRoundImageView;
import com.sy277.app1.view.GameDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class NewCommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, NewCommentItemHolder.ViewHolder> {

    /**
     * Target comment id for the reply dialog; -1 means none, and `commentRelease` posts nothing
     * while it is -1.
     */
    private int targetCid = -1;
    private CommentInfoVo.DataBean targetData;
    /**
     * Screen density, used to turn dp values into pixels; at density 3, the 4dp reply padding
     * becomes 12px.
     */
    private float density;
    /**
     * Total reply count of the row being bound, written by `setReplyList` and read by
     * `setReplyData` for the "view all" line, so it must be set before any reply line is built.
     */
    private int reply_count;

    public NewCommentItemHolder(Context context) {
        super(context);
        // Density is read once here, so every later pixel size in this holder uses this value.
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list_new;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CommentInfoVo.DataBean data) {
        CommunityInfoVo communityInfoVo = data.getCommunity_info();
        // When the comment has no community info, the avatar, nickname and VIP badge are left as
        // this method found them.
        if (communityInfoVo != null) {
            GlideUtils.loadCircleImage(mContext, communityInfoVo.getUser_icon(), holder.ivIcon, R.mipmap.ic_user_login);
            holder.tvNick.setText(communityInfoVo.getUser_nickname());
            if (communityInfoVo.getVip_level() > 0) {
                holder.tvNick.setTextColor(Color.parseColor("#F4B756"));
                holder.mIvPlus.setImageResource(R.mipmap.detail_plus);
            } else {
                holder.tvNick.setTextColor(Color.parseColor("#333333"));
                holder.mIvPlus.setImageResource(R.mipmap.detail_vip);
            }
        }
        try {
            // The release time is a string of seconds, scaled to milliseconds (e.g. "60" becomes
            // 60000); if parsing fails, the exception is only printed and the time text is not
            // changed.
            long l = Long.parseLong(data.getRelease_time()) * 1000;
            String formatTime = CommonUtils.formatTimeStamp(l, "MM-dd HH:mm");
            holder.mTvTime.setText(formatTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The badge shows only for `hq_status` 2; any other value hides it.
        holder.ivHighQuality.setVisibility(data.getHq_status() == 2 ? View.VISIBLE : View.GONE);
        holder.mTvCommentLike.setText(String.valueOf(data.getLike_count()));
        holder.mTvComments.setText(String.valueOf(data.getReply_count()));
        // 点赞显示
        if (data.getMe_like() == 1) {
            holder.mTvCommentLike.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_new_game_comment_like_select);
            holder.mTvCommentLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // A liked comment disables the like view so it can't be liked again; the else branch
            // re-enables it for recycled rows.
            holder.mTvCommentLike.setEnabled(false);
        } else {
            holder.mTvCommentLike.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_new_game_comment_like);
            holder.mTvCommentLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.mTvCommentLike.setEnabled(true);
        }
        holder.mTvCommentContent.setText(data.getContent());

        //评论图片
        List<CommentInfoVo.PicInfoVo> pics = data.getPics();
        // An empty or null picture list hides the whole picture strip.
        if (pics != null && pics.size() > 0) {
            holder.mLlCommentPics.setVisibility(View.VISIBLE);
            // All picture slots are hidden first and then reopened by count, so a recycled row
            // that showed three pictures doesn't keep stale slots when the new comment has fewer.
            holder.mIvCommentPic1.setVisibility(View.GONE);
            holder.mIvCommentPic2.setVisibility(View.GONE);
            holder.mFlCommentPic3.setVisibility(View.GONE);
            holder.mFlCommentPicShadow.setVisibility(View.GONE);
            if (pics.size() >= 1) {
                holder.mIvCommentPic1.setVisibility(View.VISIBLE);
                GlideUtils.loadNormalImage(mContext, pics.get(0).getPic_path(), holder.mIvCommentPic1, R.mipmap.ic_placeholder);
            }
            if (pics.size() >= 2) {
                holder.mIvCommentPic2.setVisibility(View.VISIBLE);
                GlideUtils.loadNormalImage(mContext, pics.get(1).getPic_path(), holder.mIvCommentPic2, R.mipmap.ic_placeholder);
            }
            if (pics.size() >= 3) {
                holder.mFlCommentPic3.setVisibility(View.VISIBLE);
                holder.mIvCommentPic3.setVisibility(View.VISIBLE);
                GlideUtils.loadNormalImage(mContext, pics.get(2).getPic_path(), holder.mIvCommentPic3, R.mipmap.ic_placeholder);
                // With more pictures than slots, the third slot gets a shade that counts the rest:
                // 5 pictures show three thumbnails and "+2".
                if (pics.size() > 3) {
                    holder.mFlCommentPicShadow.setVisibility(View.VISIBLE);
                    holder.mTvMoreCommentPic.setText("+" + String.valueOf(pics.size() - 3));
                }
            }
        } else {
            holder.mLlCommentPics.setVisibility(View.GONE);
        }

        //评论回复
        List<CommentInfoVo.ReplyInfoVo> replyList;
        // A null reply list hides the reply block; an empty list still shows it with no lines.
        if (data.getReply_list() != null) {
            holder.mFlCommentReply.setVisibility(View.VISIBLE);
            // Replies are copied into a new list so the marker entry added below never enters the
            // comment's own list.
            replyList = new ArrayList<>();
            replyList.addAll(data.getReply_list());
            CommentInfoVo.ReplyInfoVo replyInfoVo = new CommentInfoVo.ReplyInfoVo();
            int count = data.getReply_count();
            // The "view all" marker (cid -1) is added only when the server count exceeds 3; e.g. a
            // count of 7 appends the marker, whose line shows 7 whatever the list size.
            if (count > 3) {
                replyInfoVo.setCid(-1);
                replyList.add(replyInfoVo);
            }
            setReplyList(holder, replyList, count);
        } else {
            holder.mFlCommentReply.setVisibility(View.GONE);
        }
        // The last row in the list hides its divider.
        if (data.isLast) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        //评论详情界面点击
        holder.mLlCommentInfo.setOnClickListener(v -> commentToDetail(data.getCid()));
        // Both the content area and the reply block open the comment detail with no reply position
        // (-1).
        holder.mFlCommentReply.setOnClickListener(v -> commentToDetail(data.getCid()));

        //评论回复点击
        holder.mTvComments.setOnClickListener(v -> commentReply(data.getCid(), data));

        holder.ivIcon.setOnClickListener(v -> goUserCommentList(data.getUid()));
        holder.tvNick.setOnClickListener(v -> goUserCommentList(data.getUid()));
        // The like view is disabled for comments already liked, so this handler runs only for
        // unliked ones.
        holder.mTvCommentLike.setOnClickListener(v -> commentLikeOrNot(data.getCid(), data));

        //评论图片点击
        holder.mIvCommentPic1.setOnClickListener(v -> showCommentPics(data.getPics(), 0));
        holder.mIvCommentPic2.setOnClickListener(v -> showCommentPics(data.getPics(), 1));
        holder.mIvCommentPic3.setOnClickListener(v -> showCommentPics(data.getPics(), 2));
        // The "+N" shade sits over the third thumbnail, so it opens the preview at the same index,
        // 2.
        holder.mFlCommentPicShadow.setOnClickListener(v -> showCommentPics(data.getPics(), 2));
    }

    /**
     * Builds one TextView per entry, marker included, in list order, after clearing the lines a
     * recycled row still holds.
     */
    private void setReplyList(ViewHolder holder, List<CommentInfoVo.ReplyInfoVo> replyList, int reply_count) {
        this.reply_count = reply_count;
        // Cleared on each bind so reply lines don't pile up across rebinds of the same row view.
        holder.mLlReplyList.removeAllViews();
        for (int i = 0; i < replyList.size(); i++) {
            CommentInfoVo.ReplyInfoVo replyInfoVo = replyList.get(i);
            TextView tvReply = new TextView(mContext);
            setReplyData(tvReply, replyInfoVo, i);
            tvReply.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.mLlReplyList.addView(tvReply, layoutParams);
        }
    }

    /**
     * Renders one reply as "name" + "target part" + ":" + "content", with a tappable span per
     * part; `position` is the entry's index in the reply list and is passed on to the comment
     * detail.
     */
    public void setReplyData(TextView textView, final CommentInfoVo.ReplyInfoVo replyInfoBean, int position) {
        textView.setTextSize(13);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e1e1e));
        textView.setLineSpacing(0f, 1.1f);
        // A 12dp text size in pixels, used for the author name and the target part.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (12 * density));
        // The cid -1 marker becomes a plain "view all N" line that uses the `reply_count` field,
        // so `setReplyList` must have stored the count first.
        if (replyInfoBean.getCid() == -1) {
            String s = getS(R.string.chakanquanbu) + reply_count + getS(R.string.tiaohuifuyou);
            textView.setTextSize(12);
            textView.setText(s);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_336ba7));
        } else {
            CommunityInfoVo communityInfoVo = replyInfoBean.getCommunity_info();
            CommunityInfoVo toCommunityInfoVo = replyInfoBean.getTo_community_info();
            String nameStr = communityInfoVo == null ? null : communityInfoVo.getUser_nickname(); //评论用户名
            String toNameStr = toCommunityInfoVo == null ? null : toCommunityInfoVo.getUser_nickname(); //回复用户名
            String content = replyInfoBean.getContent();
            //情况1：默认评论    情况2：回复评论
            if (TextUtils.isEmpty(nameStr)) {
                nameStr = "";
            }
            if (TextUtils.isEmpty(toNameStr)) {
                toNameStr = "";
            }
            boolean hasReply = false;
            // A reply counts as aimed at someone only when the target name is non-empty; in that
            // case `toCommunityInfoVo` is non-null, which the VIP check below depends on.
            if (!TextUtils.isEmpty(toNameStr)) {
                hasReply = true;
                toNameStr = getS(R.string.huifuat) + toNameStr;
            }

            // E.g. author "Tom" with no target and content "hi" gives "Tom:hi": the name span
            // covers 0–3 and the content span 4–6.
            String str = nameStr + toNameStr + ":" + content;
            SpannableString spannableString = new SpannableString(str);
            final int finalNameLength = nameStr.length();

            final int greenColor = ContextCompat.getColor(mContext, R.color.color_336ba7);
            // The author name is shown without an underline in the link color, and a tap opens
            // that author's user page.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(greenColor);
                }

                @Override
                public void onClick(View widget) {
                    goUserCommentList(replyInfoBean.getUid());
                }
            }, 0, finalNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // VIP authors get a gold colour span over the same name range.
            if (communityInfoVo != null && communityInfoVo.getVip_level() > 0) {
                //评论用户名字VIP颜色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DAA73E")), 0, finalNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (hasReply) {
                //回复用户名字点击事件和VIP颜色
                int fromNameStart = finalNameLength + 2;
                int fromNameEnd = finalNameLength + toNameStr.length() + 1;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(greenColor);
                    }

                    @Override
                    public void onClick(View widget) {
                        // A tap on the target part opens the target user's page by `touid`, not
                        // the author's.
                        goUserCommentList(replyInfoBean.getTouid());
                    }
                }, fromNameStart, fromNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (toCommunityInfoVo.getVip_level() > 0) {
                    //回复用户名字VIP颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DAA73E")), fromNameStart, fromNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                spannableString.setSpan(absoluteSizeSpan, fromNameStart, fromNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The content starts one character past the author name and prefixed target, just
            // after the ":".
            int contentStart = finalNameLength + toNameStr.length() + 1;
            // The content span has no underline and keeps the view's text colour; a tap opens the
            // comment detail with this reply's list index.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    commentToDetail(replyInfoBean.getCid(), position);
                }
            }, contentStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //设置评论用户名字大小
            spannableString.setSpan(absoluteSizeSpan, 0, finalNameLength + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // `LinkMovementMethod` lets the `ClickableSpan` handlers receive taps; without it, the
            // spans only change how the text is drawn.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }
    }

    /**
     * 用户界面跳转
     */
    private void goUserCommentList(int uid) {
        // Every navigation helper returns at once when the holder has no host fragment.
        if (_mFragment == null) return;
        _mFragment.start(CommunityUserFragment.newInstance(uid));
    }


    /**
     * 评论详情跳转
     */
    private void commentToDetail(int cid, int fromPosition) {
        if (_mFragment == null) return;
        _mFragment.start(CommentDetailFragment.newInstance(cid, fromPosition));
    }

    private void commentToDetail(int cid) {
        commentToDetail(cid, -1);
    }

    /**
     * 评论点赞
     */
    private void commentLikeOrNot(int cid, CommentInfoVo.DataBean data) {
        // `checkLogin` runs before the type check, so a login prompt can still appear for hosts
        // that then ignore the like.
        if (_mFragment == null) return;
        // Checked with instanceof as in commentRelease: other host fragments bind this holder too.
        if (_mFragment.checkLogin() && _mFragment instanceof GameDetailFragment) {
            GameDetailFragment gameDetailFragment = (GameDetailFragment) _mFragment;
            gameDetailFragment.setCommentLike(cid, data);
        }
    }

    /**
     * 预览评论图片
     *
     * @param comments 评论图片集合
     * @param position 当前图片索引
     */
    private void showCommentPics(List<CommentInfoVo.PicInfoVo> comments, int position) {
        if (_mFragment == null || comments == null) return;

        ArrayList<Image> images = new ArrayList<>();
        for (CommentInfoVo.PicInfoVo picInfoVo : comments) {
            Image image = new Image();
            // Each preview entry gets type 1 with both the normal and the high-resolution path.
            image.setType(1);
            image.setPath(picInfoVo.getPic_path());
            image.setHigh_path(picInfoVo.getHigh_pic_path());
            images.add(image);
        }
        PreviewActivity.openActivity(_mFragment.getActivity(), images, true, position, true);
    }

    /**
     * @说明 显示评论奖励规则
     */
    private void showCommentPrize() {
        // Hands off to the host's comment rule dialog; nothing happens without a host.
        if (_mFragment == null) return;
        _mFragment.showCommentRuleDialog();
    }

    /**
     * 评论回复
     */
    private void commentReply(int targetCid, CommentInfoVo.DataBean data) {
        if (_mFragment == null) return;
        if (!_mFragment.checkLogin()) return;
        showEditDialog(targetCid, data);
    }

    /**
     * Built on the first `showEditDialog` call and kept for every later reply from this holder.
     */
    private CustomDialog mEditDialog;
    private EditText mEtComment;
    private TextView mTvCommentRelease;

    /**
     * The dialog and its views are created once and reused; targetCid and targetData are updated
     * on every call so the send button posts to the latest comment.
     */
    private void showEditDialog(int targetCid, CommentInfoVo.DataBean data) {
        this.targetCid = targetCid;
        this.targetData = data;
        // Everything inside this block runs once; later calls only update the target fields, show
        // the keyboard and show the dialog.
        if (mEditDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_edit_comment, null);
            mEditDialog = new CustomDialog(mContext, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            mEtComment = view.findViewById(R.id.et_comment);
            mTvCommentRelease = view.findViewById(R.id.tv_comment_release);
            mEtComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the trimmed text, so leading and trailing spaces neither count toward
                    // the limit nor enable sending.
                    String content = mEtComment.getText().toString().trim();
                    // Over 149 trimmed characters, the text is cut to 149 and the cursor is moved
                    // to the end; `setText` re-enters this watcher, which then sees 149 and only
                    // updates the button.
                    if (content.length() > 149) {
                        mEtComment.setText(content.substring(0, 149));
                        mEtComment.setSelection(mEtComment.getText().toString().length());
                        ToastT.warning(getS(R.string.qinzishuchaoguola));
                    }
                    // Send is disabled with a grey label while the trimmed text is empty, and
                    // enabled with a blue label otherwise.
                    if (content.length() == 0) {
                        mTvCommentRelease.setEnabled(false);
                        mTvCommentRelease.setTextColor(ContextCompat.getColor(mContext, R.color.color_b7b7b7));
                    } else {
                        mTvCommentRelease.setEnabled(true);
                        mTvCommentRelease.setTextColor(ContextCompat.getColor(mContext, R.color.color_007aff));
                    }
                }
            });
            // The listener is reused by later calls, so it reads the comment set by the latest one.
            mTvCommentRelease.setOnClickListener(v -> commentRelease(targetData));
            mEditDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the text on dismiss fires the watcher, so the send button starts
                    // disabled the next time the dialog opens.
                    mEtComment.getText().clear();
                    // The keyboard hide is posted to the field's queue, so it runs after the
                    // dismiss callback returns.
                    mEtComment.post(() -> KeyboardUtils.hideSoftInput(mContext, mEtComment));
                }
            });
            //设置mEtcomment图形
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_f4f5f6));
            gradientDrawable.setCornerRadius(18 * density);
            gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_efefef));
            mEtComment.setBackground(gradientDrawable);
            mEtComment.setHint(getS(R.string.huifutata));
        }

        // The keyboard request is posted to the field's queue, so it runs after the current work,
        // which here includes showing the dialog.
        mEtComment.post(() -> KeyboardUtils.showSoftInput(mContext, mEtComment));

        mEditDialog.show();
    }

    /**
     * @说明 评论发布
     */
    private void commentRelease(CommentInfoVo.DataBean data) {
        if (_mFragment == null) return;
        if (!_mFragment.checkLogin()) return;
        String msg = mEtComment.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastT.warning(getS(R.string.qingshuruneirong));
            return;
        }
        if (msg.length() > 150) {
            ToastT.warning(getS(R.string.qinzishuchaoguole));
            return;
        }
        if (targetCid != -1) {
            if (_mFragment instanceof GameDetailFragment) {
                GameDetailFragment gameDetailFragment = (GameDetailFragment) _mFragment;
                // The dialog and send button are passed to the host along with the message, an
                // empty string, the target cid and the comment; this method does not close the
                // dialog itself.
                gameDetailFragment.setCommentReply(mEditDialog, mTvCommentRelease, msg, "", targetCid, data);
            }
        }
    }


    /**
     * Looks up every child view of one row once by id, so binding never has to search the layout.
     */
    public class ViewHolder extends AbsHolder {
        private ClipRoundImageView ivIcon;
        private TextView tvNick;
        private ImageView mIvPlus;
        private TextView mTvTime;
        private LinearLayout mLlCommentInfo;
        private TextView mTvCommentContent;
        private LinearLayout mLlCommentPics;
        private ImageView mIvCommentPic1;
        private ImageView mIvCommentPic2;
        private FrameLayout mFlCommentPic3;
        private ImageView mIvCommentPic3;
        private FrameLayout mFlCommentPicShadow;
        private TextView mTvMoreCommentPic;
        private FrameLayout mFlCommentReply;
        private LinearLayout mLlReplyList;
        private ImageView ivHighQuality;
        private View vLine;
        private TextView mTvComments;
        private TextView mTvCommentLike;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = findViewById(R.id.civ_portrait);
            tvNick = findViewById(R.id.tv_user_nickname);
            mIvPlus = findViewById(R.id.ivPlus);
            mTvTime = findViewById(R.id.tv_time);
            //评论内容
            mLlCommentInfo = findViewById(R.id.ll_comment_info);
            mTvCommentContent = findViewById(R.id.tv_comment_content);
            mLlCommentPics = findViewById(R.id.ll_comment_pics);
            mIvCommentPic1 = findViewById(R.id.iv_comment_pic_1);
            mIvCommentPic2 = findViewById(R.id.iv_comment_pic_2);
            mFlCommentPic3 = findViewById(R.id.fl_comment_pic_3);
            mIvCommentPic3 = findViewById(R.id.iv_comment_pic_3);
            mFlCommentPicShadow = findViewById(R.id.fl_comment_pic_shadow);
            mTvMoreCommentPic = findViewById(R.id.tv_more_comment_pic);
            //评论回复
            mFlCommentReply = findViewById(R.id.fl_comment_reply);
            mLlReplyList = findViewById(R.id.ll_reply_list);
            //相关评论
            ivHighQuality = findViewById(R.id.ivGood);
            mTvComments = findViewById(R.id.tv_comments);
            mTvCommentLike = findViewById(R.id.tv_comment_like);
            vLine = findViewById(R.id.vDivider);
        }
    }
}
