/*
 * Inflates the dialog_real_coupon_fullscreen layout and binds its ConstraintLayout root to four
 * children: a Guideline, a close button, a coupon image and an amount text view. Both inflate
 * overloads end in bind, which can also wrap an existing tree. bind requires every child and
 * throws before constructing anything if one is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DialogRealCouponFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvAmount;

  private DialogRealCouponFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull ImageButton iBtnClose, @NonNull ImageView ivCoupon,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.gl = gl;
    this.iBtnClose = iBtnClose;
    this.ivCoupon = ivCoupon;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealCouponFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is not attached anywhere and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealCouponFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Setting attachToParent to true with a
    // null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_real_coupon_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealCouponFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order gl, iBtnClose, ivCoupon, tvAmount. With ivCoupon and tvAmount both
    // absent, the exception names ivCoupon.
    missingId: {
      id = R.id.gl;
      // The Guideline is looked up and held like any other child, so removing it from the layout
      // makes bind throw even though it has no visible content.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of another class throws
      // ClassCastException here.
      return new DialogRealCouponFullscreenBinding((ConstraintLayout) rootView, gl, iBtnClose,
          ivCoupon, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
