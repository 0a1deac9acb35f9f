/*
 * Gives typed access to the five views inside the R.layout.layout_comment_detail_bottom layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each child by ID and builds an instance only once all five are found, so
 * every public field is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCommentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flWriteComment;

  @NonNull
  public final ImageView ivActionCommentPrize;

  @NonNull
  public final TextView tvCommentCount;

  private LayoutCommentDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flWriteComment, @NonNull ImageView ivActionCommentPrize,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flComment = flComment;
    this.flWriteComment = flWriteComment;
    this.ivActionCommentPrize = ivActionCommentPrize;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and is done by hand below. The parent still
    // goes in so the inflater can create layout params for the root, and it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id holding the first
    // view not found. Views are checked in field order, from et_comment to tv_comment_count.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_write_comment;
      FrameLayout flWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (flWriteComment == null) {
        break missingId;
      }

      id = R.id.iv_action_comment_prize;
      ImageView ivActionCommentPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCommentPrize == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new LayoutCommentDetailBottomBinding((LinearLayout) rootView, etComment, flComment,
          flWriteComment, ivActionCommentPrize, tvCommentCount);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
