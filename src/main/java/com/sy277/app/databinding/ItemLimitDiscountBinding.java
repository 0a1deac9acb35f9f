/*
 * Binds the item_limit_discount layout to typed fields. inflate builds the view tree and always
 * hands the layout's own root to bind. bind looks up nine child views by id and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. The object only holds these
 * references, so callers set text, images and click handlers through its public final fields. If
 * any child is absent, binding ends with a NullPointerException that names that view's id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class ItemLimitDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated view itself, not one of the children looked up by id.
   */
  private final ConstraintLayout rootView;

  public final QMUIRoundButton btnDownload;

  public final QMUIRadiusImageView icon;

  public final TextView tvDiscount1;

  public final TextView tvDiscount2;

  public final TextView tvGenre;

  public final TextView tvName;

  public final TextView tvName2;

  public final TextView tvTag1;

  public final View vAction;

  private ItemLimitDiscountBinding(ConstraintLayout rootView, QMUIRoundButton btnDownload,
      QMUIRadiusImageView icon, TextView tvDiscount1, TextView tvDiscount2, TextView tvGenre,
      TextView tvName, TextView tvName2, TextView tvTag1, View vAction) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.icon = icon;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTag1 = tvTag1;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the layout attributes on the XML root are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent without
    // adding the view. It also makes inflate return the layout's root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_limit_discount, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnDownload;
      QMUIRoundButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.icon;
      QMUIRadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDiscount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tvDiscount2;
      TextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Another view type that holds all
      // nine ids fails here with ClassCastException.
      return new ItemLimitDiscountBinding((ConstraintLayout) rootView, btnDownload, icon,
          tvDiscount1, tvDiscount2, tvGenre, tvName, tvName2, tvTag1, vAction);
    }
    // Example: if every lookup up to tvGenre succeeds and tvGenre is absent, id still holds
    // R.id.tvGenre. The message names that resource, and tvName through vAction are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
