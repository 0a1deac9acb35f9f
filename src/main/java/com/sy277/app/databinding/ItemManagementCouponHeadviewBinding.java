/*
 * Binds the item_management_coupon_headview layout, a LinearLayout root with three tabs, to typed
 * fields. Each tab has a LinearLayout container, a TextView label and a plain View. inflate passes
 * the new tree to bind. bind looks up all nine children and hands them, with the cast root, to the
 * private constructor. The first absent child ends binding with a NullPointerException naming its
 * id.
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

public final class ItemManagementCouponHeadviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * tab1, tab2 and tab3 are the LinearLayout children with those ids. The matching tvTab and vTab
   * fields share their number, which is the only link the code makes between them.
   */
  public final LinearLayout tab1;

  public final LinearLayout tab2;

  public final LinearLayout tab3;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final TextView tvTab3;

  public final View vTab1;

  public final View vTab2;

  public final View vTab3;

  private ItemManagementCouponHeadviewBinding(LinearLayout rootView, LinearLayout tab1,
      LinearLayout tab2, LinearLayout tab3, TextView tvTab1, TextView tvTab2, TextView tvTab3,
      View vTab1, View vTab2, View vTab3) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementCouponHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given LayoutParams from its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementCouponHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_management_coupon_headview, parent, false);
    // A true attachToParent requires a non-null parent. Inflation never attaches, so bind always
    // receives the layout's LinearLayout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementCouponHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run over the containers first, then the texts, then the vTab views. If both tab3
      // and tvTab1 are missing, the error names tab3.
      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout, and fails with ClassCastException
      // otherwise.
      return new ItemManagementCouponHeadviewBinding((LinearLayout) rootView, tab1, tab2, tab3,
          tvTab1, tvTab2, tvTab3, vTab1, vTab2, vTab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
