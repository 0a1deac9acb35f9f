/*
 * Binds the comment-integral item, whose FrameLayout root holds a LinearLayout and two TextViews.
 * The root is exposed twice: as the private rootView returned by getRoot and as the public
 * flCommentIntegralAll, so both refer to one object. bind resolves the three children and throws
 * naming the first absent id, otherwise returning the holder.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutItemCommentIntegralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed LinearLayout, the class bind expects for the view with id fl_comment_integral; a
   * different class there fails the assignment in bind.
   */
  @NonNull
  public final LinearLayout flCommentIntegral;

  @NonNull
  public final FrameLayout flCommentIntegralAll;

  @NonNull
  public final TextView tvCommentIntegral;

  @NonNull
  public final TextView tvHighQualityComment;

  private LayoutItemCommentIntegralBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flCommentIntegral, @NonNull FrameLayout flCommentIntegralAll,
      @NonNull TextView tvCommentIntegral, @NonNull TextView tvHighQualityComment) {
    this.rootView = rootView;
    this.flCommentIntegral = flCommentIntegral;
    this.flCommentIntegralAll = flCommentIntegralAll;
    this.tvCommentIntegral = tvCommentIntegral;
    this.tvHighQualityComment = tvHighQualityComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_comment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_comment_integral;
      LinearLayout flCommentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flCommentIntegral == null) {
        break missingId;
      }

      // The root itself carries this view's id, so it is taken from rootView instead of searched
      // for. findChildViewById looks only below the root and would return null for it. This step
      // cannot fail, so id is not updated.
      FrameLayout flCommentIntegralAll = (FrameLayout) rootView;

      // If this lookup misses, id has already moved on from fl_comment_integral, so the message
      // names tv_comment_integral.
      id = R.id.tv_comment_integral;
      TextView tvCommentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIntegral == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_comment;
      TextView tvHighQualityComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHighQualityComment == null) {
        break missingId;
      }

      return new LayoutItemCommentIntegralBinding((FrameLayout) rootView, flCommentIntegral,
          flCommentIntegralAll, tvCommentIntegral, tvHighQualityComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
