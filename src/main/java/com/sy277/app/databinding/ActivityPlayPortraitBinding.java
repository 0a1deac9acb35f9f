/*
 * Wraps the inflated activity_play_portrait layout with the same seven ids and view types as
 * ActivityPlayLandscapeBinding. The layout is reached through inflate, or through bind on a root
 * that already exists. Every path funnels into bind, which requires all seven children and fails
 * on the first one it cannot find. The fields are final and set once, in the private constructor.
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
 * Use the {@link ActivityPlayPortraitBinding#inflate} factory methods instead.
 */
public final class ActivityPlayPortraitBinding implements ViewBinding {
  /**
   * The portrait layout's top view, handed back by getRoot. bind casts it to FrameLayout, so the
   * layout's outermost element must be one.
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

  private ActivityPlayPortraitBinding(@NonNull FrameLayout rootView, @NonNull CloudGameFloat cgf,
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
  public static ActivityPlayPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout params. Attachment is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: cgf, container, drag, frame, iv, ivAnimation, tv. id is
    // overwritten before each search, so after a break it identifies exactly the view that was
    // missing. The block's normal exit is the return, so the code after it runs only on failure.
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

      return new ActivityPlayPortraitBinding((FrameLayout) rootView, cgf, container, drag, frame,
          iv, ivAnimation, tv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // exception message is readable. For example, a missing tv gives a name ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
