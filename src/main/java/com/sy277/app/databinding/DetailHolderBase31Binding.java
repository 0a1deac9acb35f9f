/*
 * Binds the detail_holder_base31 layout, a ConstraintLayout root with six plain views: three
 * bg-prefixed and three v-prefixed. Both inflate forms end in bind. bind looks the six views up in
 * a fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first one absent. Callers then read the public fields instead of
 * searching the view tree again.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DetailHolderBase31Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCard;

  @NonNull
  public final View bgCoupon;

  @NonNull
  public final View bgServer;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vServer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private DetailHolderBase31Binding(@NonNull ConstraintLayout rootView, @NonNull View bgCard,
      @NonNull View bgCoupon, @NonNull View bgServer, @NonNull View vCard, @NonNull View vCoupon,
      @NonNull View vServer) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.bgCoupon = bgCoupon;
    this.bgServer = bgServer;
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
  public static DetailHolderBase31Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the root receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderBase31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_holder_base31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderBase31Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported. For example, if both bgCard and vServer are
      // absent, the message names bgCard, because the block exits at the first null.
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

      // The root is cast only after all six children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException instead of the missing-view
      // message.
      return new DetailHolderBase31Binding((ConstraintLayout) rootView, bgCard, bgCoupon, bgServer,
          vCard, vCoupon, vServer);
    }
    // id keeps the value from the failed step, so the message names that exact view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
