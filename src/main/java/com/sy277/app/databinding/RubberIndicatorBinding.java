/*
 * Binds the rubber_indicator layout, whose views are inflated straight into a parent the caller
 * supplies instead of under a root of their own. inflate adds the layout to parent and then binds
 * parent itself, so getRoot returns that parent rather than a view from the layout. bind requires
 * three child views and throws NullPointerException naming the first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app1.widget.CircleView;

public final class RubberIndicatorBinding implements ViewBinding {
  /**
   * Any View is accepted as root with no cast, since it is whatever parent or view the caller
   * passes to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View containerWrapper;

  @NonNull
  public final CircleView outerCircle;

  private RubberIndicatorBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull View containerWrapper, @NonNull CircleView outerCircle) {
    this.rootView = rootView;
    this.container = container;
    this.containerWrapper = containerWrapper;
    this.outerCircle = outerCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation, even though the
    // parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // result is not kept and parent is bound instead.
    inflater.inflate(R.layout.rubber_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static RubberIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null and leave id on that view; for example, a missing
    // outer_circle leaves id equal to R.id.outer_circle.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_wrapper;
      View containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.outer_circle;
      CircleView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      return new RubberIndicatorBinding(rootView, container, containerWrapper, outerCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
