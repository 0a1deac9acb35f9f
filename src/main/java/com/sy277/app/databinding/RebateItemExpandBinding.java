/*
 * Wraps rebate_item_expand, a LinearLayout root with the TextViews tvExpand and tvWrap. Both
 * inflate overloads hand the new root to bind, which builds the holder only when both children
 * exist below it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for rebate_item_expand; every listed view is required and non-null once bound.
 */
public final class RebateItemExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvWrap;

  private RebateItemExpandBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpand,
      @NonNull TextView tvWrap) {
    this.rootView = rootView;
    this.tvExpand = tvExpand;
    this.tvWrap = tvWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no container, so no layout params come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that suit
    // parent, without adding it.
    View root = inflater.inflate(R.layout.rebate_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateItemExpandBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first missing child; id then identifies that child for the
    // message after the block.
    missingId: {
      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvWrap;
      TextView tvWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvWrap == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new RebateItemExpandBinding((LinearLayout) rootView, tvExpand, tvWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
