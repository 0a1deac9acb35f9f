/*
 * Inflates the dialog_new_user_coupon_fullscreen layout, whose root is a FrameLayout, and exposes
 * five children: a checkbox, a close button, two image views and a RecyclerView. inflate creates
 * the tree and defers to bind. bind resolves every child before it constructs the binding, so no
 * instance is ever partly filled.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DialogNewUserCouponFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so a root of any other class
   * throws ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbNoShow;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtnGet;

  @NonNull
  public final RecyclerView xRlv;

  private DialogNewUserCouponFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbNoShow, @NonNull ImageButton iBtnClose, @NonNull ImageView ivBg,
      @NonNull ImageView ivBtnGet, @NonNull RecyclerView xRlv) {
    this.rootView = rootView;
    this.cbNoShow = cbNoShow;
    this.iBtnClose = iBtnClose;
    this.ivBg = ivBg;
    this.ivBtnGet = ivBtnGet;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserCouponFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no container layout params, ready to be set as a dialog's content
    // or attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCouponFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_coupon_fullscreen, parent, false);
    // Nothing here checks parent, so attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCouponFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order cbNoShow, iBtnClose, ivBg, ivBtnGet, xRlv. With ivBg and xRlv both
    // absent, the exception names ivBg.
    missingId: {
      id = R.id.cbNoShow;
      CheckBox cbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNoShow == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBtnGet;
      ImageView ivBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGet == null) {
        break missingId;
      }

      id = R.id.xRlv;
      RecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
      if (xRlv == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed. A missing child is therefore
      // reported before a wrong root type is.
      return new DialogNewUserCouponFullscreenBinding((FrameLayout) rootView, cbNoShow, iBtnClose,
          ivBg, ivBtnGet, xRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always signalled with NullPointerException, whichever child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
