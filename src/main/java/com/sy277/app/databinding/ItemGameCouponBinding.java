/*
 * Binds a coupon item inflated from R.layout.item_game_coupon, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind finds five required descendants in order and
 * throws with the resource name of the first one missing. Otherwise it builds the binding through
 * the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameCouponBinding implements ViewBinding {
  /**
   * The actual root returned by getRoot; the trailing underscore keeps it apart from the public
   * field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * A LinearLayout found under the id rootView inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUseInfo;

  private ItemGameCouponBinding(@NonNull FrameLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponDes, @NonNull TextView tvPrice,
      @NonNull TextView tvUseInfo) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvCouponDes = tvCouponDes;
    this.tvPrice = tvPrice;
    this.tvUseInfo = tvUseInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is this item's FrameLayout; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local is named layoutRootView because the parameter already uses the name rootView.
      id = R.id.rootView;
      LinearLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponDes;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUseInfo;
      TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new ItemGameCouponBinding((FrameLayout) rootView, layoutRootView, tvCondition,
          tvCouponDes, tvPrice, tvUseInfo);
    }
    // id still holds the first failed lookup, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
