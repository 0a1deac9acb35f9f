/*
 * Wraps the detail_holder_footer layout, whose FrameLayout root has no child views to bind.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind only checks
 * the root for null and casts it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class DetailHolderFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DetailHolderFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.detail_holder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is the only thing that
    // stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new DetailHolderFooterBinding((FrameLayout) rootView);
  }
}
