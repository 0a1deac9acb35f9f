/*
 * Binds the collapsing user header that shows a portrait, a nickname and comment, praise and
 * question counts. Callers use inflate to create the layout, or bind on an existing view. bind
 * searches for eight children in a fixed order and returns a binding only when all of them are
 * present. The first missing one ends the search with an exception that names its id.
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

public final class LayoutCollapsingUserCommentQaCenterBinding implements ViewBinding {
  /**
   * The outer LinearLayout. bind casts the incoming view to this type, so its root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llLayoutCommentCount;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvQaCount;

  @NonNull
  public final TextView tvUserCommentsCount;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPraiseCount;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutCollapsingUserCommentQaCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlus, @NonNull ImageView ivUserPortrait,
      @NonNull LinearLayout llLayoutCommentCount, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvQaCount, @NonNull TextView tvUserCommentsCount,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserPraiseCount) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.ivUserPortrait = ivUserPortrait;
    this.llLayoutCommentCount = llLayoutCommentCount;
    this.profileImage = profileImage;
    this.tvQaCount = tvQaCount;
    this.tvUserCommentsCount = tvUserCommentsCount;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPraiseCount = tvUserPraiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attaching. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does that instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collapsing_user_comment_qa_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit. Each null check breaks out with id already
    // pointing at the view that failed.
    missingId: {
      // This id is written in camel case, unlike the others here, and must match the layout's id
      // entry exactly.
      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_layout_comment_count;
      LinearLayout llLayoutCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCommentCount == null) {
        break missingId;
      }

      // The view found here must be a ClipRoundImageView or a subclass of it. The generic result
      // is assigned to that type, so any other view fails with a ClassCastException.
      id = R.id.profile_image;
      ClipRoundImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_qa_count;
      TextView tvQaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQaCount == null) {
        break missingId;
      }

      id = R.id.tv_user_comments_count;
      TextView tvUserCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_praise_count;
      TextView tvUserPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPraiseCount == null) {
        break missingId;
      }

      // Built only after all eight lookups return non-null.
      return new LayoutCollapsingUserCommentQaCenterBinding((LinearLayout) rootView, ivPlus,
          ivUserPortrait, llLayoutCommentCount, profileImage, tvQaCount, tvUserCommentsCount,
          tvUserNickname, tvUserPraiseCount);
    }
    // For example, if tv_user_nickname is missing, the checks up to tv_user_comments_count pass,
    // and the message ends with tv_user_nickname's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
