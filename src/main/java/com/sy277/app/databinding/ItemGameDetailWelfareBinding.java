/*
 * Holds typed references to the item_game_detail_welfare layout: an ExpandTextView and a TextView,
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind finds etv
 * and then tv_coupon_count beneath the root. It throws a NullPointerException naming the first
 * absent id, or returns a holder with both fields set.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvCouponCount;

  private ItemGameDetailWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView etv, @NonNull TextView tvCouponCount) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is a separate addView below, which requires
    // a non-null parent when attachToParent is true.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_welfare, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etv;
      // Checked first, so when both children are absent the error names etv.
      @Nullable ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      @Nullable TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; a non-LinearLayout root throws ClassCastException
      // at the cast.
      return new ItemGameDetailWelfareBinding(((LinearLayout) rootView), etv, tvCouponCount);
    }
    // id holds whichever lookup returned null, because each lookup assigns it just before
    // searching.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
