/*
 * Binds recommend_new_user_coupon, giving typed access to the RecyclerView rlv and the text views
 * tv3 and tv4 under a LinearLayout root. The inflate overloads and bind share one rule: a returned
 * binding always has all three children, and otherwise an exception is thrown.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for recommend_new_user_coupon; every listed view is required and non-null once bound.
 */
public final class RecommendNewUserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private RecommendNewUserCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the finished root is added to parent; inflation itself
   * never attaches, so a null parent is fine when it is false.
   */
  @NonNull
  public static RecommendNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendNewUserCouponBinding bind(@NonNull View rootView) {
    // The lookups stop at the first absent view; with tv3 missing, id ends as R.id.tv3 and tv4 is
    // not searched.
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The root cast is the final step and throws ClassCastException for any root that is not a
      // LinearLayout.
      return new RecommendNewUserCouponBinding((LinearLayout) rootView, rlv, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
