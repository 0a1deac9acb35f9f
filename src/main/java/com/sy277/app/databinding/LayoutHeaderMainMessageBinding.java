/*
 * Gives typed access to the layout_header_main_message layout, a LinearLayout root holding a
 * LinearLayout indicator and a CommonViewPager. The root is stored twice: privately as rootLayout,
 * which getRoot returns, and publicly as rootView. bind looks up indicator and then viewpager and
 * throws a NullPointerException naming the first one absent. Both inflate overloads end in bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.CommonViewPager;

public final class LayoutHeaderMainMessageBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout indicator;

  /**
   * The layout root exposed as a field, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonViewPager viewpager;

  private LayoutHeaderMainMessageBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout indicator, @NonNull LinearLayout rootView,
      @NonNull CommonViewPager viewpager) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast once for the rootView field; the trailing underscore keeps this local
      // from clashing with the parameter named rootView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Reached only after indicator was found, so if viewpager is absent the exception names
      // viewpager.
      id = R.id.viewpager;
      CommonViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root object is passed twice, as rootLayout and as rootView_.
      return new LayoutHeaderMainMessageBinding((LinearLayout) rootView, indicator, rootView_,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
