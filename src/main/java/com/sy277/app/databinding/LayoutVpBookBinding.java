/*
 * Binds the seven required children of the layout_vp_book layout under a LinearLayout root: a
 * LinearLayout, three TextViews, two plain Views and a ViewPager. Either inflate overload builds
 * the tree and calls bind. bind looks up each id in declared order and stops at the first one
 * absent, naming it in a NullPointerException. Only a fully resolved lookup reaches the private
 * constructor, so every public field is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class LayoutVpBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvMyBook;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * vTab1 and vTab2 are typed only as View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager vp;

  private LayoutVpBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvMyBook, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View vTab1, @NonNull View vTab2,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvMyBook = tvMyBook;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the new root rather than the parent;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_vp_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpBookBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The seven lookups run in this order, ll_content_layout first and vp last. A missing vp is
    // detected only after the six lookups before it succeed.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvMyBook;
      TextView tvMyBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBook == null) {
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
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // With all seven found, the root is cast to LinearLayout, which throws ClassCastException if
      // the layout's top view is another type.
      return new LayoutVpBookBinding((LinearLayout) rootView, llContentLayout, tvMyBook, tvTab1,
          tvTab2, vTab1, vTab2, vp);
    }
    // id holds the failed lookup, so a missing tvTab2 yields "Missing required view with ID:
    // <package>:id/tvTab2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
