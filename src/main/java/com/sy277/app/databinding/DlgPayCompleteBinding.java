/*
 * Wraps the dlg_pay_complete layout, whose top view is a ConstraintLayout, and exposes two Groups,
 * four ImageViews and two TextViews as final fields. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view already inflated from this layout. bind looks up
 * every child by resource id and calls the private constructor only after all of them are found,
 * so no instance exists with a missing view. The fields refer to the views inside the hierarchy,
 * which still owns them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_pay_complete; every listed view is required and non-null once bound.
 */
public final class DlgPayCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group g1;

  @NonNull
  public final Group g2;

  @NonNull
  public final ImageView ivAD;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponLimit;

  /**
   * Private, so that bind, after its null checks, is the only way an instance is created.
   */
  private DlgPayCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Group g1,
      @NonNull Group g2, @NonNull ImageView ivAD, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull ImageView ivGet, @NonNull TextView tvAmount,
      @NonNull TextView tvCouponLimit) {
    this.rootView = rootView;
    this.g1 = g1;
    this.g2 = g2;
    this.ivAD = ivAD;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivGet = ivGet;
    this.tvAmount = tvAmount;
    this.tvCouponLimit = tvCouponLimit;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view to give to a dialog or a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params and returns the
    // layout's own top view rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dlg_pay_complete, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPayCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found. The lookup order therefore decides which name is reported when several views
    // are absent.
    missingId: {
      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Group g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.ivAD;
      ImageView ivAD = ViewBindings.findChildViewById(rootView, id);
      if (ivAD == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given the root of another layout.
      return new DlgPayCompleteBinding((ConstraintLayout) rootView, g1, g2, ivAD, ivClose1,
          ivClose2, ivGet, tvAmount, tvCouponLimit);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
