/*
 * Binds the item_search_empty layout, which has no child views to look up. Its two fields, the
 * private root and the public flRootView, hold the same FrameLayout. inflate creates the tree and,
 * if asked, attaches it, then hands the root to bind, which only checks for null and casts.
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

public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootView;

  private ItemSearchEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootView) {
    this.rootView = rootView;
    this.flRootView = flRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // bind performs no child lookups, so a null root is the only case it checks before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRootView is the root itself, so getRoot() and flRootView return the same object.
    FrameLayout flRootView = (FrameLayout) rootView;

    return new ItemSearchEmptyBinding((FrameLayout) rootView, flRootView);
  }
}
