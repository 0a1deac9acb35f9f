/*
 * Binds the btn Button and the iBtnClose ImageButton under the root LinearLayout of
 * dlg_non_plus_coupon. inflate creates the tree and hands it to bind, which looks up both ids in
 * order and passes the views to the private constructor. A missing view ends bind with a
 * NullPointerException naming its id, so no instance is ever built from a layout that lacks one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_non_plus_coupon; every listed view is required and non-null once bound.
 */
public final class DlgNonPlusCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageButton iBtnClose;

  private DlgNonPlusCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageButton iBtnClose) {
    this.rootView = rootView;
    this.btn = btn;
    this.iBtnClose = iBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgNonPlusCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgNonPlusCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, supplies the root's layout params here; whether the root is added to
    // it depends on attachToParent below.
    View root = inflater.inflate(R.layout.dlg_non_plus_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgNonPlusCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is checked before iBtnClose, so when both are absent only btn is named in the
      // exception.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast throws ClassCastException for a root
      // of another type.
      return new DlgNonPlusCouponBinding((LinearLayout) rootView, btn, iBtnClose);
    }
    // A missing iBtnClose gives id R.id.iBtnClose and a message ending in "id/iBtnClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
