/*
 * Wraps the view tree of the fragment_list layout so callers reach its required views through
 * typed final fields instead of repeated lookups. Callers either call inflate, which builds the
 * tree from the layout resource and hands it to bind, or call bind directly on a tree they already
 * hold. bind resolves each id under the given root and stops at the first one that is absent.
 * Otherwise it passes all views to the private constructor, and the object keeps no other state.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.widget.InterceptFrameLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final FrameLayout flLayoutTitle;

  @NonNull
  public final FrameLayout flListBottom;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final InterceptFrameLayout flListFixTop;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivListAction1;

  /**
   * Holds the same object as rootView: bind takes it from the root by a cast rather than by an id
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final XRecyclerView recyclerView;

  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flContentLayout,
      @NonNull FrameLayout flLayoutTitle, @NonNull FrameLayout flListBottom,
      @NonNull FrameLayout flListContent, @NonNull InterceptFrameLayout flListFixTop,
      @NonNull FrameLayout flTitleRight, @NonNull ImageView ivListAction1,
      @NonNull LinearLayout llRootview, @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContentLayout = flContentLayout;
    this.flLayoutTitle = flLayoutTitle;
    this.flListBottom = flListBottom;
    this.flListContent = flListContent;
    this.flListFixTop = flListFixTop;
    this.flTitleRight = flTitleRight;
    this.ivListAction1 = ivListAction1;
    this.llRootview = llRootview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the inflated root gets no layout params from
    // a container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so root is the layout's
    // own top view rather than the parent, while a given parent still supplies layout params.
    // Attaching is done by hand below, and attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById returns null when no view under rootView has the id; the result is
      // assigned to a typed local, so a view of another class throws ClassCastException here
      // instead of taking the missing-view path.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout_title;
      FrameLayout flLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fl_list_bottom;
      FrameLayout flListBottom = ViewBindings.findChildViewById(rootView, id);
      if (flListBottom == null) {
        break missingId;
      }

      id = R.id.fl_list_content;
      FrameLayout flListContent = ViewBindings.findChildViewById(rootView, id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.fl_list_fix_top;
      InterceptFrameLayout flListFixTop = ViewBindings.findChildViewById(rootView, id);
      if (flListFixTop == null) {
        break missingId;
      }

      id = R.id.fl_title_right;
      FrameLayout flTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (flTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_list_action_1;
      ImageView ivListAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListAction1 == null) {
        break missingId;
      }

      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentListBinding((LinearLayout) rootView, contentLayout, flContentLayout,
          flLayoutTitle, flListBottom, flListContent, flListFixTop, flTitleRight, ivListAction1,
          llRootview, recyclerView);
    }
    // id still holds the id that failed. For example, if content_layout and fl_content_layout are
    // found but fl_layout_title is not, the message names fl_layout_title, rendered by
    // getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
