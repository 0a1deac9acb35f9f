/*
 * Gives typed access to the iBtnClose ImageButton and the tvDiscount TextView under the root
 * LinearLayout of dlg_detail_discount. inflate builds the tree and then calls bind, which looks up
 * both views before constructing the object. A missing view stops bind with a NullPointerException
 * that names it, so no instance is ever built from an incomplete layout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_detail_discount; every listed view is required and non-null once bound.
 */
public final class DlgDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final TextView tvDiscount;

  private DlgDetailDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnClose,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself; if attachToParent is true, parent must
    // be non-null for the addView below to succeed.
    View root = inflater.inflate(R.layout.dlg_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iBtnClose is checked before tvDiscount, so when both are missing the exception names
      // iBtnClose.
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DlgDetailDiscountBinding((LinearLayout) rootView, iBtnClose, tvDiscount);
    }
    // The resource id is turned into its name only on this failure path, so a successful bind
    // never pays for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
