/*
 * Binds the debug screen layout, whose root FrameLayout is itself the only bound view. It is
 * exposed both through getRoot and as the public container field.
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

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityDebugBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup runs first here that could fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call: the container is the root view itself, so the same object fills
    // both fields. A root that is not a FrameLayout fails on this cast.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityDebugBinding((FrameLayout) rootView, container);
  }
}
