/*
 * Gives typed references to the fragment_compose layout, whose FrameLayout root holds a
 * ComposeView. inflate builds the tree and calls bind, which finds the ComposeView by ID and
 * throws a NullPointerException naming it if it is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cv;

  /**
   * The same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final FrameLayout fl;

  private FragmentComposeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cv,
      @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.cv = cv;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv;
      ComposeView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout fl = (FrameLayout) rootView;

      return new FragmentComposeBinding((FrameLayout) rootView, cv, fl);
    }
    // Reachable only when cv is missing, since that is the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
