/*
 * Binds the f_find layout: a ConstraintLayout root with a LinearLayout, three TextViews, three
 * plain Views and a NoScrollViewPager from the app1 widget package. inflate builds the tree and
 * passes it to bind, which checks all eight children in field order before constructing the
 * binding. The binding only holds references; wiring tabs, pages or clicks to these views happens
 * outside it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app1.widget.NoScrollViewPager;

public final class FFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * vBg, vTab1 and vTab2 are typed as View, so any view class in the layout satisfies bind for
   * them without a narrowing cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final NoScrollViewPager vp;

  private FFindBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContentLayout,
      @NonNull TextView tvSearch, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull View vBg, @NonNull View vTab1, @NonNull View vTab2,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvSearch = tvSearch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vBg = vBg;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, so adding it to a container
    // attaches every bound child.
    return rootView;
  }

  @NonNull
  public static FFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false in the inflater call. The flag only decides whether addView
    // runs, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.f_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in field order. For example, if only vTab2 and vp are absent, id holds
    // vTab2's id at the break, so the message names vTab2 and vp is never looked up.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FFindBinding((ConstraintLayout) rootView, llContentLayout, tvSearch, tvTab1,
          tvTab2, vBg, vTab1, vTab2, vp);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
