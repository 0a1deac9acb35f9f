/*
 * Binds the detail_holder_fuli layout: a LinearLayout root holding two text views, tvDotCoupon and
 * tvFuliCoin. The inflate overloads create the tree, attach it on request, and call bind. bind
 * verifies both children exist before building the binding, and otherwise throws naming the first
 * missing one. Callers use the fields instead of searching the tree.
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

public final class DetailHolderFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDotCoupon;

  @NonNull
  public final TextView tvFuliCoin;

  /**
   * Private constructor; bind supplies only views that have been found, so neither field is null.
   */
  private DetailHolderFuliBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDotCoupon,
      @NonNull TextView tvFuliCoin) {
    this.rootView = rootView;
    this.tvDotCoupon = tvDotCoupon;
    this.tvFuliCoin = tvFuliCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_holder_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderFuliBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for the report: tvDotCoupon is searched first, so if both are absent its ID
      // appears in the message.
      id = R.id.tvDotCoupon;
      TextView tvDotCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDotCoupon == null) {
        break missingId;
      }

      id = R.id.tvFuliCoin;
      TextView tvFuliCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFuliCoin == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once both children are found; a different root
      // type throws ClassCastException.
      return new DetailHolderFuliBinding((LinearLayout) rootView, tvDotCoupon, tvFuliCoin);
    }
    // The ID from the failed step is resolved to a resource name so the exception identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
