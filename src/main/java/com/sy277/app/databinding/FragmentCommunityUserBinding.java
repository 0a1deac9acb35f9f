/*
 * Gives typed references to fourteen views of the fragment_community_user layout plus its
 * LinearLayout root. These are three ImageViews, a ClipRoundImageView, five LinearLayouts, a
 * SwipeRefreshLayout and four TextViews. inflate builds the tree and passes it to bind; bind can
 * also be called directly on a tree already inflated from that layout. bind looks the fourteen
 * views up in field order and calls the private constructor only when every one exists. Otherwise
 * it throws a NullPointerException that names the first missing ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentCommunityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommunityUser;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivUserLevelRule;

  /**
   * Declared as ClipRoundImageView, so the view with this ID must be that class or a subclass; a
   * plain ImageView would fail the cast in bind.
   */
  @NonNull
  public final ClipRoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llCommunityComment;

  @NonNull
  public final LinearLayout llCommunityLike;

  @NonNull
  public final LinearLayout llCommunityQa;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameFootprint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvQaCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind, which has already checked each argument for null.
   */
  private FragmentCommunityUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommunityUser, @NonNull ImageView ivPlus,
      @NonNull ImageView ivUserLevelRule, @NonNull ClipRoundImageView ivUserPortrait,
      @NonNull LinearLayout llCommunityComment, @NonNull LinearLayout llCommunityLike,
      @NonNull LinearLayout llCommunityQa, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGameFootprint, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvQaCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommunityUser = ivCommunityUser;
    this.ivPlus = ivPlus;
    this.ivUserLevelRule = ivUserLevelRule;
    this.ivUserPortrait = ivUserPortrait;
    this.llCommunityComment = llCommunityComment;
    this.llCommunityLike = llCommunityLike;
    this.llCommunityQa = llCommunityQa;
    this.llContentLayout = llContentLayout;
    this.llGameFootprint = llGameFootprint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvQaCount = tvQaCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes produce no layout parameters, and the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters. If attachToParent is true and the parent is null,
    // the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityUserBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, where it holds the ID that
    // was not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor call. For
    // example, if tv_like_count is missing, the eleven views before it are found and the block
    // exits with id equal to R.id.tv_like_count. In that case tv_qa_count and tv_user_name are
    // never searched.
    missingId: {
      // Each ID must match the layout's android:id exactly. The layout mixes snake_case and
      // camelCase, as iv_community_user and ivPlus show.
      id = R.id.iv_community_user;
      ImageView ivCommunityUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityUser == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_user_level_rule;
      ImageView ivUserLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevelRule == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ClipRoundImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_community_comment;
      LinearLayout llCommunityComment = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityComment == null) {
        break missingId;
      }

      id = R.id.ll_community_like;
      LinearLayout llCommunityLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityLike == null) {
        break missingId;
      }

      id = R.id.ll_community_qa;
      LinearLayout llCommunityQa = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityQa == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_footprint;
      LinearLayout llGameFootprint = ViewBindings.findChildViewById(rootView, id);
      if (llGameFootprint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById searches only below rootView, so this SwipeRefreshLayout must be a
      // descendant, not the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_qa_count;
      TextView tvQaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQaCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a LinearLayout; the root is not looked
      // up by ID.
      return new FragmentCommunityUserBinding((LinearLayout) rootView, ivCommunityUser, ivPlus,
          ivUserLevelRule, ivUserPortrait, llCommunityComment, llCommunityLike, llCommunityQa,
          llContentLayout, llGameFootprint, swipeRefreshLayout, tvCommentCount, tvLikeCount,
          tvQaCount, tvUserName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
