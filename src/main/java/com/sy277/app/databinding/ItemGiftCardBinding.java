/*
 * Binds the item_gift_card layout to nine typed children under a ConstraintLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each child by ID in
 * declaration order and constructs the binding only once all are present. The first missing child
 * aborts with an exception naming it, so a returned binding never has a null field.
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

public final class ItemGiftCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so the element with this ID may be of any widget type.
   */
  @NonNull
  public final View vAction;

  private ItemGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCopy, @NonNull TextView tvGiftCode,
      @NonNull TextView tvTime, @NonNull View vAction) {
    this.rootView = rootView;
    this.icon = icon;
    this.name1 = name1;
    this.name2 = name2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCopy = tvCopy;
    this.tvGiftCode = tvGiftCode;
    this.tvTime = tvTime;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is this layout's root. The
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run icon, name1, name2, tv1, tv2, tvCopy, tvGiftCode, tvTime, vAction, each preceded
    // by its id assignment. For example, if tvCopy is the first absent view, id ends at
    // R.id.tvCopy, and tvGiftCode, tvTime and vAction are never searched.
    missingId: {
      id = R.id.icon;
      // The generic result is cast on assignment, so a non-ImageView carrying this ID throws
      // ClassCastException here rather than being reported as missing.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvGiftCode;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Only reachable with all nine children found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemGiftCardBinding((ConstraintLayout) rootView, icon, name1, name2, tv1, tv2,
          tvCopy, tvGiftCode, tvTime, vAction);
    }
    // Turns the numeric ID into a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
