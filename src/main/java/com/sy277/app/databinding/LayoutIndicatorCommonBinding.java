/*
 * Wraps the shared indicator layout: a FrameLayout root containing a DynamicPagerIndicator and a
 * FrameLayout, exposed as typed fields. inflate builds the tree and hands its root to bind, which
 * resolves both children and throws if either is missing. Only the root is private; callers use
 * getRoot to add it to a hierarchy.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.sy277.app.R;

public final class LayoutIndicatorCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of another class under this id would fail the assignment in bind with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  @NonNull
  public final FrameLayout flIndicatorLayout;

  private LayoutIndicatorCommonBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator,
      @NonNull FrameLayout flIndicatorLayout) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
    this.flIndicatorLayout = flIndicatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_indicator_common, parent, false);
    // When attaching, parent must not be null. With attachToParent false the root is returned
    // unattached and the caller adds it later through getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      // Reached only if the indicator was found, so a layout missing both views reports
      // dynamic_pager_indicator.
      id = R.id.fl_indicator_layout;
      FrameLayout flIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (flIndicatorLayout == null) {
        break missingId;
      }

      return new LayoutIndicatorCommonBinding((FrameLayout) rootView, dynamicPagerIndicator,
          flIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
