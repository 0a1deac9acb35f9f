/*
 * Binds the item_comment_detail_reply layout: a LinearLayout root with a ClipRoundImageView, an
 * ImageView and four text views. It shares the ids civ_portrait, ivPlus and tv_comment_time with
 * the comment info item. findChildViewById searches only under the root it is given, so each
 * binding picks up its own views. bind is reached from both inflate overloads and throws if any of
 * the six ids is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReplyPraise;

  @NonNull
  public final TextView tvUserNickname1;

  private ItemCommentDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull ImageView ivPlus,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
      @NonNull TextView tvReplyPraise, @NonNull TextView tvUserNickname1) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.ivPlus = ivPlus;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyPraise = tvReplyPraise;
    this.tvUserNickname1 = tvUserNickname1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no layout params from a container, so the caller
    // supplies them when adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the view; the explicit addView below does
    // that, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still naming the missing view.
    missingId: {
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise;
      TextView tvReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_1;
      TextView tvUserNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView is cast to LinearLayout, which must
      // be its real type.
      return new ItemCommentDetailReplyBinding((LinearLayout) rootView, civPortrait, ivPlus,
          tvCommentReply, tvCommentTime, tvReplyPraise, tvUserNickname1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
