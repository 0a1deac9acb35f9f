/*
 * Gives typed references to the fragment_coupon layout: its LinearLayout root, two Guidelines, two
 * TextViews, two ImageViews, a plain View, another LinearLayout and a ViewPager. inflate builds
 * the tree and calls bind, which looks up nine IDs in order and takes one field from the root
 * itself. The constructor runs only when all nine lookups succeed; the first failure throws a
 * NullPointerException naming that ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper with no visible content, yet it is required like any
   * other view: without it, bind throws.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Same object as rootView and getRoot's result; bind takes it by casting the root, not by
   * lookup.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ImageView vTab1;

  @NonNull
  public final ImageView vTab2;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vTitleBg;

  @NonNull
  public final ViewPager vp;

  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ImageView vTab1,
      @NonNull ImageView vTab2, @NonNull View vTitleBg, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTitleBg = vTitleBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id holding its ID. For example, if tvTab2 is missing, gl1,
    // gl2, ll_content_layout and tvTab1 are found first and the message names tvTab2.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Sits between lookups but searches nothing, so it never triggers a break. Only a root that
      // is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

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
      ImageView vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      ImageView vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView and llTop are passed the same object, so both fields refer to the root.
      return new FragmentCouponBinding((LinearLayout) rootView, gl1, gl2, llContentLayout, llTop,
          tvTab1, tvTab2, vTab1, vTab2, vTitleBg, vp);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
