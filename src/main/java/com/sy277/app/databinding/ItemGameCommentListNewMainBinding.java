/*
 * Wraps a comment row inflated from R.layout.item_game_comment_list_new_main and holds its root
 * and seventeen descendants in final typed fields. Compared with the plain comment row, ivPlus is
 * absent and two text views are added, tvCommentLike and tvComments. The inflate methods create
 * the tree and pass it to bind, and bind checks each required id in a fixed order. It throws on
 * the first id that is absent; when all are present it hands them to the private constructor. A
 * binding therefore exists only when every named view was found, and its references never change.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemGameCommentListNewMainBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, private and reachable only through getRoot; bind supplies it by
   * casting the tree root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  /**
   * A FrameLayout with the id fl_rootView, looked up among the root's descendants; it is not the
   * view getRoot returns.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private so that every instance is produced by bind after all views have been confirmed
   * non-null.
   */
  private ItemGameCommentListNewMainBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull LinearLayout llCommentInfo, @NonNull LinearLayout llCommentPics,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentLike, @NonNull TextView tvComments,
      @NonNull TextView tvMoreCommentPic, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvComments = tvComments;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the root passed to the constructor, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemGameCommentListNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static ItemGameCommentListNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the row root rather than parent, which
    // bind requires; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_game_comment_list_new_main, parent, false);
    // Calls addView on parent directly, so attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and all seventeen ids must appear among its descendants; bind
   * throws on the first one that is absent.
   */
  @NonNull
  public static ItemGameCommentListNewMainBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value identifies the failed lookup after a
    // break.
    int id;
    // Each lookup assigns id before searching and breaks on null, so only the first missing view
    // is reported; for example, without tv_comment_like present, id ends as R.id.tv_comment_like
    // and tv_comments is never searched.
    missingId: {
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_3;
      FrameLayout flCommentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_shadow;
      FrameLayout flCommentPicShadow = ViewBindings.findChildViewById(rootView, id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.fl_comment_reply;
      FrameLayout flCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.fl_rootView;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_1;
      ImageView ivCommentPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_2;
      ImageView ivCommentPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_3;
      ImageView ivCommentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.ll_comment_info;
      LinearLayout llCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment_pics;
      LinearLayout llCommentPics = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.ll_reply_list;
      LinearLayout llReplyList = ViewBindings.findChildViewById(rootView, id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // Lookup for a text view that the plain comment row does not have; trees built from that
      // other layout would fail here.
      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the cast throws ClassCastException if the
      // tree root is not a LinearLayout.
      return new ItemGameCommentListNewMainBinding((LinearLayout) rootView, civPortrait,
          flCommentPic3, flCommentPicShadow, flCommentReply, flRootView, ivCommentPic1,
          ivCommentPic2, ivCommentPic3, llCommentInfo, llCommentPics, llReplyList, tvCommentContent,
          tvCommentLike, tvComments, tvMoreCommentPic, tvTime, tvUserNickname);
    }
    // Maps the failed numeric id to its resource name, in the form package:id/entry, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an unchecked NullPointerException, so inflate callers need no
    // try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
