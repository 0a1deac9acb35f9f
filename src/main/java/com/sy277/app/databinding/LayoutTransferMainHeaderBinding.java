/*
 * Binds the five required children of the layout_transfer_main_header layout to public fields
 * under a LinearLayout root: an image view, two LinearLayouts and two TextViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * constructs the binding only after all five are found. The constructor is private, so bind is the
 * only route to an instance, and each field is set once and is non-null from then on.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutTransferMainHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so a layout whose top view
   * is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final LinearLayout llMyTransfersList;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferDetail;

  private LayoutTransferMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull LinearLayout llMyTransfers,
      @NonNull LinearLayout llMyTransfersList, @NonNull TextView tvTransferCount,
      @NonNull TextView tvTransferDetail) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.llMyTransfers = llMyTransfers;
    this.llMyTransfersList = llMyTransfersList;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferDetail = tvTransferDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so inflate returns the new root rather than the parent. A given
    // parent still shapes the root's layout params, and the root is added below only when asked.
    View root = inflater.inflate(R.layout.layout_transfer_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported; for
    // example, civ_portrait is named before ll_my_transfers.
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = ViewBindings.findChildViewById(rootView, id);
      if (llMyTransfers == null) {
        break missingId;
      }

      id = R.id.ll_my_transfers_list;
      LinearLayout llMyTransfersList = ViewBindings.findChildViewById(rootView, id);
      if (llMyTransfersList == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      return new LayoutTransferMainHeaderBinding((LinearLayout) rootView, civPortrait,
          llMyTransfers, llMyTransfersList, tvTransferCount, tvTransferDetail);
    }
    // id still holds the lookup that returned null, which gives a message such as "Missing
    // required view with ID: <package>:id/tv_transfer_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
