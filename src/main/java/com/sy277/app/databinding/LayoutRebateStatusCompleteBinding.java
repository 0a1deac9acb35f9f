/*
 * Wraps the rebate status layout for the complete state, which exposes no child views, so the
 * binding keeps only the LinearLayout root. The inflate overloads read
 * layout_rebate_status_complete and pass the root to bind, which checks for null and casts.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutRebateStatusCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRebateStatusCompleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateStatusCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateStatusCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_rebate_status_complete, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateStatusCompleteBinding bind(@NonNull View rootView) {
    // Needed because no child lookup exists to fail first; a null root would otherwise pass the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is some other view type.
    return new LayoutRebateStatusCompleteBinding((LinearLayout) rootView);
  }
}
