/*
 * Holds typed references for the item_new_game_coupon_free layout: a LinearLayout root and
 * fourteen children that form two parallel groups. Each group has a ConstraintLayout, a Guideline,
 * an ImageView and TextViews suffixed 1 or 2. inflate builds the tree and hands its root to bind,
 * which resolves all fourteen ids in a fixed order, interleaving the members of group 1 and group
 * 2. The holder is built only if every id is found; otherwise the first absent one is reported by
 * name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemNewGameCouponFreeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Because of bind's cast, the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Guideline is a View, so findChildViewById returns it like any other child. Both guidelines are
   * as required as the visible views, and a missing one stops bind.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvGet1;

  @NonNull
  public final TextView tvGet2;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRMB1;

  @NonNull
  public final TextView tvRMB2;

  /**
   * The constructor is private, and only bind calls it, after confirming that all fourteen child
   * references are non-null.
   */
  private ItemNewGameCouponFreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView tvGet1, @NonNull TextView tvGet2, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvRMB1, @NonNull TextView tvRMB2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvGet1 = tvGet1;
    this.tvGet2 = tvGet2;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvRMB1 = tvRMB1;
    this.tvRMB2 = tvRMB2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameCouponFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGameCouponFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a non-null parent only
    // lends it layout params.
    View root = inflater.inflate(R.layout.item_new_game_coupon_free, parent, false);
    // A null parent here with attachToParent true would throw NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameCouponFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below. For example, if tvPrice2 and tvRMB1 were both missing, the
    // eleven lookups before tvPrice2 succeed, the twelfth breaks out, and only tvPrice2 is named;
    // tvRMB1 is never checked.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tvGet1;
      TextView tvGet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tvGet2;
      TextView tvGet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet2 == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRMB1;
      TextView tvRMB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB1 == null) {
        break missingId;
      }

      id = R.id.tvRMB2;
      TextView tvRMB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB2 == null) {
        break missingId;
      }

      // All fourteen children were found, so the constructor receives only non-null views.
      return new ItemNewGameCouponFreeBinding((LinearLayout) rootView, cl1, cl2, gl1, gl2, iv1, iv2,
          tvGet1, tvGet2, tvInfo1, tvInfo2, tvPrice1, tvPrice2, tvRMB1, tvRMB2);
    }
    // The id left by the failed step becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
