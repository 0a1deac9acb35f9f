/*
 * Binds the item_transfer_list layout, whose root LinearLayout is held privately and returned by
 * getRoot. The public field called rootView is a separate child LinearLayout, found by the id
 * rootView. inflate builds the view and delegates to bind, which looks up six children in a fixed
 * order and fails fast on the first one absent.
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

public final class ItemTransferListBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot; it is a different object from the public rootView field
   * below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCostPoints;

  @NonNull
  public final TextView tvCostPoints2;

  @NonNull
  public final TextView tvSubTxt1;

  @NonNull
  public final TextView tvSubTxt2;

  @NonNull
  public final TextView tvTransferApply;

  private ItemTransferListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull TextView tvCostPoints, @NonNull TextView tvCostPoints2,
      @NonNull TextView tvSubTxt1, @NonNull TextView tvSubTxt2,
      @NonNull TextView tvTransferApply) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCostPoints = tvCostPoints;
    this.tvCostPoints2 = tvCostPoints2;
    this.tvSubTxt1 = tvSubTxt1;
    this.tvSubTxt2 = tvSubTxt2;
    this.tvTransferApply = tvTransferApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always runs on the same view
    // tree whether or not it was attached.
    View root = inflater.inflate(R.layout.item_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the rootView parameter, which is the
      // inflated root and is what gets cast and stored as rootLayout.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_cost_points;
      TextView tvCostPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPoints == null) {
        break missingId;
      }

      id = R.id.tv_cost_points_2;
      TextView tvCostPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt_1;
      TextView tvSubTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt_2;
      TextView tvSubTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_apply;
      TextView tvTransferApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferApply == null) {
        break missingId;
      }

      // Argument order matters: the first is the outer root and the second the inner child, and
      // swapping them would make getRoot return the child.
      return new ItemTransferListBinding((LinearLayout) rootView, rootView_, tvCostPoints,
          tvCostPoints2, tvSubTxt1, tvSubTxt2, tvTransferApply);
    }
    // Turns the last tried id into its full resource name for the message; only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
