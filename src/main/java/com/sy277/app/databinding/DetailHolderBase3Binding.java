/*
 * Binds the detail_holder_base3 layout: a ConstraintLayout root holding six plain views plus two
 * text views, for a server name and a server time. inflate creates the tree, adds it to the parent
 * only on request, and delegates to bind. bind checks the eight children one after another and
 * throws on the first that is missing. The object built from them then gives callers typed access
 * to each view without repeated searches.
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

public final class DetailHolderBase3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCard;

  @NonNull
  public final View bgCoupon;

  @NonNull
  public final View bgServer;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vServer;

  /**
   * Reachable only from bind, which passes views it has already confirmed to be non-null.
   */
  private DetailHolderBase3Binding(@NonNull ConstraintLayout rootView, @NonNull View bgCard,
      @NonNull View bgCoupon, @NonNull View bgServer, @NonNull TextView tvServerName,
      @NonNull TextView tvServerTime, @NonNull View vCard, @NonNull View vCoupon,
      @NonNull View vServer) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.bgCoupon = bgCoupon;
    this.bgServer = bgServer;
    this.tvServerName = tvServerName;
    this.tvServerTime = tvServerTime;
    this.vCard = vCard;
    this.vCoupon = vCoupon;
    this.vServer = vServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderBase3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderBase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attachToParent is honoured afterwards by
    // addView, so bind sees the root either way.
    View root = inflater.inflate(R.layout.detail_holder_base3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderBase3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order: bgCard, bgCoupon, bgServer, the two text views, then vCard,
      // vCoupon, vServer. If tvServerTime and vCard are both absent, tvServerTime is reported,
      // because the block exits at the first null.
      id = R.id.bgCard;
      View bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.bgCoupon;
      View bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.bgServer;
      View bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      // The found view is typed as TextView by the assignment. A view with this ID but of another
      // type would fail at runtime with a ClassCastException, not with the missing-view message.
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tvServerTime;
      TextView tvServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vCoupon;
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.vServer;
      View vServer = ViewBindings.findChildViewById(rootView, id);
      if (vServer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found. A root of
      // another type throws ClassCastException here.
      return new DetailHolderBase3Binding((ConstraintLayout) rootView, bgCard, bgCoupon, bgServer,
          tvServerName, tvServerTime, vCard, vCoupon, vServer);
    }
    // Because every step assigns id before its lookup, id names the failed view when control
    // arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
