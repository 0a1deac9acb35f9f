/*
 * Wraps the R.layout.layout_common_coupon layout: a FrameLayout root holding a SuperButton, an
 * LhhCouponView and a TextView. inflate produces the view tree and passes it to bind. bind
 * resolves the three children by ID and reuses the root as flRootView; a missing child stops
 * construction with an exception naming its ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sy277.app.R;
import com.sy277.app.widget.LhhCouponView;

public final class LayoutCommonCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnCoupon1;

  @NonNull
  public final LhhCouponView couponView;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final TextView tvCouponTxt1;

  private LayoutCommonCouponBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCoupon1, @NonNull LhhCouponView couponView,
      @NonNull FrameLayout flRootView, @NonNull TextView tvCouponTxt1) {
    this.rootView = rootView;
    this.btnCoupon1 = btnCoupon1;
    this.couponView = couponView;
    this.flRootView = flRootView;
    this.tvCouponTxt1 = tvCouponTxt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the optional parent only shapes layout params. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_common_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_coupon_1;
      SuperButton btnCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon1 == null) {
        break missingId;
      }

      id = R.id.couponView;
      LhhCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so flRootView and rootView refer to the same
      // FrameLayout. Nothing can be missing at this step, and id still holds couponView's ID until
      // the next lookup overwrites it.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.tv_coupon_txt_1;
      TextView tvCouponTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTxt1 == null) {
        break missingId;
      }

      return new LayoutCommonCouponBinding((FrameLayout) rootView, btnCoupon1, couponView,
          flRootView, tvCouponTxt1);
    }
    // id holds whichever of btn_coupon_1, couponView or tv_coupon_txt_1 failed first, checked in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
