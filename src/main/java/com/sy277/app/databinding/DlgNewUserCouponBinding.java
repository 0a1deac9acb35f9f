/*
 * Collects the cbNoShow CheckBox, the iBtnClose ImageButton and the ivBtnGet ImageView under the
 * root LinearLayout of dlg_new_user_coupon. Callers inflate through this class, which then calls
 * bind on the new tree, or call bind on a tree they already have. bind resolves the three ids in
 * order and constructs the object only when all are found, so the exposed fields are always set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_new_user_coupon; every listed view is required and non-null once bound.
 */
public final class DlgNewUserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNoShow;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView ivBtnGet;

  private DlgNewUserCouponBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNoShow,
      @NonNull ImageButton iBtnClose, @NonNull ImageView ivBtnGet) {
    this.rootView = rootView;
    this.cbNoShow = cbNoShow;
    this.iBtnClose = iBtnClose;
    this.ivBtnGet = ivBtnGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not used for LayoutParams, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root; the explicit addView is the only
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgNewUserCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run cbNoShow, then iBtnClose, then ivBtnGet. With the last two both missing,
      // the message names iBtnClose because the break happens while id holds its value.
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

      id = R.id.ivBtnGet;
      ImageView ivBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGet == null) {
        break missingId;
      }

      // Each argument is known to be non-null here; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new DlgNewUserCouponBinding((LinearLayout) rootView, cbNoShow, iBtnClose, ivBtnGet);
    }
    // The id is turned into its resource name only on failure; a missing ivBtnGet gives text
    // ending in "id/ivBtnGet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
