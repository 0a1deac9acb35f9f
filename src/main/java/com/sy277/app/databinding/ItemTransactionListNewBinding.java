/*
 * Binds item_transaction_list_new, which has the same child ids and field names as
 * ItemTransactionListBinding but a ConstraintLayout root. After inflation, bind finds the rounded
 * image and five text views in order and fails on the first missing id. The root object is stored
 * in both the private rootView_ and the public rootView, so the binding's fields and getRoot agree
 * on one view.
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

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionListNewBinding implements ViewBinding {
  /**
   * getRoot returns this; the public rootView field refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  private ItemTransactionListNewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge) {
    this.rootView_ = rootView_;
    this.ivTransactionImage = ivTransactionImage;
    this.rootView = rootView;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
    // constraint-specific APIs without casting.
    return rootView_;
  }

  @NonNull
  public static ItemTransactionListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only supplies layout
    // parameters for the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_transaction_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first of the six lookups to return null decides the reported id. For example, if both
    // the price and time views are missing, the message names tv_transaction_price.
    missingId: {
      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      // This view is taken from the argument rather than searched for, so the cast fails with
      // ClassCastException if the layout root is ever changed from ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_xh_recharge;
      TextView tvTransactionXhRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      // Argument order matters here: the cast parameter becomes the private root, and the local
      // rootView_ becomes the public rootView field.
      return new ItemTransactionListNewBinding((ConstraintLayout) rootView, ivTransactionImage,
          rootView_, tvTransactionGameName, tvTransactionPrice, tvTransactionTime, tvTransactionTitle,
          tvTransactionXhRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
