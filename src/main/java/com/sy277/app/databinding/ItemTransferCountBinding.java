/*
 * Wraps one inflated item_transfer_count layout and exposes its root LinearLayout plus two
 * children as final fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves each child by id and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class ItemTransferCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final TextView tvTransferCount;

  private ItemTransferCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyTransfers, @NonNull TextView tvTransferCount) {
    this.rootView = rootView;
    this.llMyTransfers = llMyTransfers;
    this.tvTransferCount = tvTransferCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is used only for layout params; the explicit
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_transfer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferCountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; ll_my_transfers is checked before tv_transfer_count.
    missingId: {
      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = ViewBindings.findChildViewById(rootView, id);
      if (llMyTransfers == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      return new ItemTransferCountBinding((LinearLayout) rootView, llMyTransfers, tvTransferCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
