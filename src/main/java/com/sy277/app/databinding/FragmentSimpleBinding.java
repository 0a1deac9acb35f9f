/*
 * Binds the simple layout R.layout.fragment_simple to two FrameLayout fields under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds both children and either builds
 * the object or throws, naming the first child that is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * The only way to get an instance is through bind, since the constructor is private.
 */
public final class FragmentSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout simpleFrameTop;

  private FragmentSimpleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout simpleFrameTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.simpleFrameTop = simpleFrameTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If fl_container is absent, the lookup stops there and id holds R.id.fl_container.
    // simple_frame_top is then never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.simple_frame_top;
      FrameLayout simpleFrameTop = ViewBindings.findChildViewById(rootView, id);
      if (simpleFrameTop == null) {
        break missingId;
      }

      // Both children are FrameLayouts, so swapping the two arguments would compile but bind the
      // wrong containers.
      return new FragmentSimpleBinding((LinearLayout) rootView, flContainer, simpleFrameTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
