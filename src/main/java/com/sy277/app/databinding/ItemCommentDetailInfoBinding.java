/*
 * Exposes the nine child views of the item_comment_detail_info layout, rooted at a LinearLayout,
 * as final typed fields: a ClipRoundImageView, a GridView, an ImageView and six text views.
 * inflate creates the tree and bind fills the fields. bind is the only caller of the private
 * constructor, so any instance it returns has all nine views present. The views are resolved once,
 * so later access through this object is just a field read.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  /**
   * Only the GridView itself is bound; its cells come from whatever adapter the caller sets, not
   * from this class.
   */
  @NonNull
  public final GridView gvPics;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvGamePageView;

  @NonNull
  public final TextView tvUserNickname;

  private ItemCommentDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull GridView gvPics, @NonNull ImageView ivPlus,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentTime, @NonNull TextView tvComments,
      @NonNull TextView tvGamePageView, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.gvPics = gvPics;
    this.ivPlus = ivPlus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentTime = tvCommentTime;
    this.tvComments = tvComments;
    this.tvGamePageView = tvGamePageView;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout's root attributes resolve against it; the view is added
    // to parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches field order, from civ_portrait through tv_user_nickname. On the first
    // null the block is left with id set to that view's id, and nothing after it is searched.
    missingId: {
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.gv_pics;
      GridView gvPics = ViewBindings.findChildViewById(rootView, id);
      if (gvPics == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_game_page_view;
      TextView tvGamePageView = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePageView == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The unchecked cast requires the passed root to be a LinearLayout; a root of another type
      // fails here with ClassCastException even when every child was found.
      return new ItemCommentDetailInfoBinding((LinearLayout) rootView, civPortrait, gvPics, ivPlus,
          tvCommentContent, tvCommentLike, tvCommentTime, tvComments, tvGamePageView,
          tvUserNickname);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
