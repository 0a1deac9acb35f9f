/*
 * Binds the fragment_task_center layout to typed fields: a LinearLayout root plus two
 * LinearLayouts, an ImageView, a FrameLayout and an XRecyclerView. inflate builds the tree and
 * hands the root to bind. bind looks up the five children in a fixed order, stops at the first one
 * that is absent, and constructs the binding only when all five are present. The result therefore
 * never carries a null view, and getRoot returns the same LinearLayout that was passed to bind.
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

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivTaskQuestion;

  @NonNull
  public final LinearLayout llContentAppbar;

  /**
   * This view is typed as FrameLayout here, unlike the LinearLayout under the same id in the step
   * bindings. The lookup casts to that type, so the view under ll_content_layout in this layout
   * must be a FrameLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  private FragmentTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivTaskQuestion,
      @NonNull LinearLayout llContentAppbar, @NonNull FrameLayout llContentLayout,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivTaskQuestion = ivTaskQuestion;
    this.llContentAppbar = llContentAppbar;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and on the first null the block is left with id still set. For
    // example, if recycler_view alone is missing, the four earlier views are found and discarded,
    // and the exception names recycler_view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_task_question;
      ImageView ivTaskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_appbar;
      LinearLayout llContentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llContentAppbar == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded.
      return new FragmentTaskCenterBinding((LinearLayout) rootView, contentLayout, ivTaskQuestion,
          llContentAppbar, llContentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
