/*
 * Gives typed references to the eleven views of the fragment_collapsing_list layout plus its
 * LinearLayout root. Among them are an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * SwipeRefreshLayout and several FrameLayout containers. inflate builds the tree and calls bind,
 * which looks each view up by ID in a fixed order. Only when all eleven are found does the private
 * constructor store them; the first missing one ends the lookup with a NullPointerException that
 * names it. The fields never change after construction.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentCollapsingListBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root, so it is always the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flAppbarLayout;

  @NonNull
  public final FrameLayout flCollapsingLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final FrameLayout flListBottom;

  @NonNull
  public final FrameLayout flListTop;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments come in the same order bind finds them; only bind calls this.
   */
  private FragmentCollapsingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flAppbarLayout, @NonNull FrameLayout flCollapsingLayout,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flList, @NonNull FrameLayout flListBottom,
      @NonNull FrameLayout flListTop, @NonNull LinearLayout llContentLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flAppbarLayout = flAppbarLayout;
    this.flCollapsingLayout = flCollapsingLayout;
    this.flContainer = flContainer;
    this.flList = flList;
    this.flListBottom = flListBottom;
    this.flListTop = flListTop;
    this.llContentLayout = llContentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollapsingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollapsingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done on the next lines. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_collapsing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollapsingListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // lookup's ID. For example, if only toolbar is missing, the ten earlier views are all found
    // and the exception names toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      // The found view is cast to CollapsingToolbarLayout here, so a view of another class with
      // this ID throws ClassCastException.
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_appbar_layout;
      FrameLayout flAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAppbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_collapsing_layout;
      FrameLayout flCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.fl_list_bottom;
      FrameLayout flListBottom = ViewBindings.findChildViewById(rootView, id);
      if (flListBottom == null) {
        break missingId;
      }

      id = R.id.fl_list_top;
      FrameLayout flListTop = ViewBindings.findChildViewById(rootView, id);
      if (flListTop == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so a framework android.widget.Toolbar with this ID would
      // fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCollapsingListBinding((LinearLayout) rootView, appBarLayout, collapsing,
          flAppbarLayout, flCollapsingLayout, flContainer, flList, flListBottom, flListTop,
          llContentLayout, swipeRefreshLayout, toolbar);
    }
    // Runs only after a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
