/*
 * Gives typed access to the layout_header_integral_mall layout, which has three TextViews beneath
 * a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up tv_integral_detail, tvMyIntegral and tv_user_mine_coupon in that order. A binding is
 * returned only when all three are found; otherwise a NullPointerException names the first id that
 * is absent.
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

import com.sy277.app.R;

public final class LayoutHeaderIntegralMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvUserMineCoupon;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LayoutHeaderIntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralDetail, @NonNull TextView tvMyIntegral,
      @NonNull TextView tvUserMineCoupon) {
    this.rootView = rootView;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvMyIntegral = tvMyIntegral;
    this.tvUserMineCoupon = tvUserMineCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view; if tvMyIntegral
      // is missing, the first lookup passes and the exception names tvMyIntegral.
      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_mine_coupon;
      TextView tvUserMineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMineCoupon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new LayoutHeaderIntegralMallBinding((LinearLayout) rootView, tvIntegralDetail,
          tvMyIntegral, tvUserMineCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
