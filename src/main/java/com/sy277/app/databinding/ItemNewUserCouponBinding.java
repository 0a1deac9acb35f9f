/*
 * Wraps item_new_user_coupon, a ConstraintLayout holding one image view and five text views, as a
 * typed holder. Each inflate overload inflates the layout and passes the result to bind. bind
 * resolves the six children by id in order and throws a NullPointerException naming the first id
 * it cannot find. A binding is created only once all six are present, and it holds nothing besides
 * these final view references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * getRoot returns the root typed as ConstraintLayout rather than as a plain View, so callers need
 * no cast.
 */
public final class ItemNewUserCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTongYong;

  @NonNull
  public final TextView tvUseInfo;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ItemNewUserCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvIntegral, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvTongYong, @NonNull TextView tvUseInfo) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTongYong = tvTongYong;
    this.tvUseInfo = tvUseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, then added to parent if requested, then bound; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the failure path reports exactly the view whose lookup
    // returned null; for example, R.id.tvPrice1 is reported when only that view is absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvTongYong;
      TextView tvTongYong = ViewBindings.findChildViewById(rootView, id);
      if (tvTongYong == null) {
        break missingId;
      }

      id = R.id.tvUseInfo;
      TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ItemNewUserCouponBinding((ConstraintLayout) rootView, iv, tvIntegral, tvPrice,
          tvPrice1, tvTongYong, tvUseInfo);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
