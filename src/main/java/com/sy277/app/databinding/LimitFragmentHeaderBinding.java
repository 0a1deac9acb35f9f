/*
 * Wraps the limit_fragment_header layout: inflate builds the ConstraintLayout tree, and bind looks
 * up the ivTop image and tvTime text children and keeps them with the root in final fields. A
 * binding is built only when both children are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sy277.app.R;

public final class LimitFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivTop;

  @NonNull
  public final TextView tvTime;

  private LimitFragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.limit_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitFragmentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // id keeps the last id tried, so leaving the block reports the first child missing in lookup
    // order, ivTop before tvTime.
    missingId: {
      id = R.id.ivTop;
      QMUIRadiusImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LimitFragmentHeaderBinding((ConstraintLayout) rootView, ivTop, tvTime);
    }
    // getResourceName turns the int id into readable text in the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
