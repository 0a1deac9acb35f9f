/*
 * Binds the bottom comment bar to its two text views. inflate builds the layout and passes it to
 * bind. bind finds tv_comment_like and then tv_comments, and throws for the first one that is
 * missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCommentBottomBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the other bindings, this root is a FrameLayout, and bind
   * casts the passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvComments;

  private LayoutCommentBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCommentLike, @NonNull TextView tvComments) {
    this.rootView = rootView;
    this.tvCommentLike = tvCommentLike;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. addView below attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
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

      return new LayoutCommentBottomBinding((FrameLayout) rootView, tvCommentLike, tvComments);
    }
    // For example, if tv_comments is missing while tv_comment_like exists, the message names
    // tv_comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
