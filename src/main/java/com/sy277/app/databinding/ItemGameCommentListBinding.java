/*
 * Holds typed references to one comment row's root and sixteen views beneath it, so callers can
 * fill the row without repeated lookups. Both inflate methods build the tree from
 * R.layout.item_game_comment_list and pass it to bind. bind can also wrap a tree that was inflated
 * some other way. bind looks up every required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when all are found does it call
 * the private constructor, and every field is final, so a binding's references never change
 * afterwards.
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

public final class ItemGameCommentListBinding implements ViewBinding {
  /**
   * The outermost view of the row, kept private and exposed only through getRoot; bind fills it by
   * casting the tree root to LinearLayout.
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
   * A FrameLayout found by the id fl_rootView among the root's descendants, so it is a different
   * object from the one getRoot returns.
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
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private ItemGameCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llCommentInfo,
      @NonNull LinearLayout llCommentPics, @NonNull LinearLayout llReplyList,
      @NonNull TextView tvCommentContent, @NonNull TextView tvMoreCommentPic,
      @NonNull TextView tvTime, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.ivPlus = ivPlus;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the LinearLayout given to the constructor, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater derive the root's layout params from it even when
   * attachToParent is false.
   */
  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_game_comment_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must have all sixteen ids among its descendants, or this
   * throws.
   */
  @NonNull
  public static ItemGameCommentListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id and then breaks out on null, so the block is left at the first missing
    // view and later ids are not checked; for example, if fl_comment_reply is absent, id holds
    // R.id.fl_comment_reply when control reaches the throw.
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

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // tree root is not a LinearLayout.
      return new ItemGameCommentListBinding((LinearLayout) rootView, civPortrait, flCommentPic3,
          flCommentPicShadow, flCommentReply, flRootView, ivCommentPic1, ivCommentPic2,
          ivCommentPic3, ivPlus, llCommentInfo, llCommentPics, llReplyList, tvCommentContent,
          tvMoreCommentPic, tvTime, tvUserNickname);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that only inflate
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
