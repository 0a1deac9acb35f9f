/*
 * Wraps the inflated activity_play_landscape layout and exposes seven of its children as typed
 * final fields. Both inflate overloads end in bind, and a caller holding an already inflated root
 * can call bind directly. bind looks each child up by id and builds the object only when every one
 * is found. The fields never change after construction, so a binding stays tied to the one root it
 * was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.v28.widget.CloudGameFloat;
import com.sy277.v28.widget.DragLayout;

/**
 * Use the {@link ActivityPlayLandscapeBinding#inflate} factory methods instead.
 */
public final class ActivityPlayLandscapeBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CloudGameFloat cgf;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DragLayout drag;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatTextView tv;

  private ActivityPlayLandscapeBinding(@NonNull FrameLayout rootView, @NonNull CloudGameFloat cgf,
      @NonNull FrameLayout container, @NonNull DragLayout drag, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivAnimation,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cgf = cgf;
    this.container = container;
    this.drag = drag;
    this.frame = frame;
    this.iv = iv;
    this.ivAnimation = ivAnimation;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it. The add happens on its own below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_play_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first lookup that returns null breaks out
    // with id still naming that view, and later views are not searched. For example, if drag is
    // absent, cgf and container are found, id holds R.id.drag, and the exception names drag's
    // resource.
    missingId: {
      id = R.id.cgf;
      CloudGameFloat cgf = ViewBindings.findChildViewById(rootView, id);
      if (cgf == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drag;
      DragLayout drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityPlayLandscapeBinding((FrameLayout) rootView, cgf, container, drag, frame,
          iv, ivAnimation, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
