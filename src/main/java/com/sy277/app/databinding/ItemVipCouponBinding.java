/*
 * Binds the item_vip_coupon layout, a ConstraintLayout root with twelve required child views: a
 * button, four images, six text views and one plain view. inflate creates the tree from the layout
 * resource and passes the root to bind. bind resolves the twelve IDs one after another, storing
 * each ID in id before its search, and either builds the binding through the private constructor
 * or throws naming the first absent view. Because construction happens only after all lookups
 * pass, a caller never sees a binding with some fields unset.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Holds direct references to the coupon row's views so callers avoid repeated findViewById calls.
 */
public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button; the layout must use Button or a subclass for this ID.
   */
  @NonNull
  public final Button btnCouponGet;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCouponCenterBg;

  @NonNull
  public final ImageView ivCouponLeftBg;

  @NonNull
  public final ImageView ivCouponRightBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCouponCny;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponInfo;

  /**
   * The only AppCompatTextView field; bind's assignment cast requires that type or a subclass in
   * the layout.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Declared as plain View, so any widget type carrying this ID is accepted.
   */
  @NonNull
  public final View vCoupon;

  /**
   * Argument order matches the field list; bind passes the root first and the twelve children in
   * lookup order.
   */
  private ItemVipCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCouponGet,
      @NonNull ImageView iv, @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
      @NonNull ImageView ivCouponRightBg, @NonNull TextView tv, @NonNull TextView tvCouponCny,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull View vCoupon) {
    this.rootView = rootView;
    this.btnCouponGet = btnCouponGet;
    this.iv = iv;
    this.ivCouponCenterBg = ivCouponCenterBg;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.tv = tv;
    this.tvCouponCny = tvCouponCny;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a supplied parent only informs layout params.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    // parent cannot be null when this is true, since the row is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    int id;
    // Returning from inside the block is the success exit; every break lands on the error code
    // with id set.
    missingId: {
      // First of twelve lookups; changing their order changes which ID is reported when several
      // are absent at once.
      id = R.id.btnCouponGet;
      Button btnCouponGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponGet == null) {
        break missingId;
      }

      // Generic IDs iv and tv must still be unique within this layout, or the search may return a
      // different view than intended.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCouponCenterBg;
      ImageView ivCouponCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCenterBg == null) {
        break missingId;
      }

      id = R.id.ivCouponLeftBg;
      ImageView ivCouponLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLeftBg == null) {
        break missingId;
      }

      id = R.id.ivCouponRightBg;
      ImageView ivCouponRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCouponCny;
      TextView tvCouponCny = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCny == null) {
        break missingId;
      }

      id = R.id.tvCouponCondition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      // The found view is cast to AppCompatTextView on assignment; a view of another type raises
      // ClassCastException here rather than the missing-view error.
      id = R.id.tvCouponPrice;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Final check; passing it means all twelve children exist.
      id = R.id.vCoupon;
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemVipCouponBinding((ConstraintLayout) rootView, btnCouponGet, iv, ivCouponCenterBg,
          ivCouponLeftBg, ivCouponRightBg, tv, tvCouponCny, tvCouponCondition, tvCouponInfo,
          tvCouponPrice, tvCouponTitle, vCoupon);
    }
    // Maps the int ID to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing ID, for example vCoupon if only that view were removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
