/*
 * Binds the no_network layout: a ConstraintLayout root with three Buttons, one ImageView and nine
 * TextViews. inflate inflates the tree and calls bind, which checks all thirteen children in order
 * and builds a binding only when every one is found. Callers then read the views through the
 * public final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class NoNetworkBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFresh;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv4G;

  @NonNull
  public final TextView tv4GS;

  @NonNull
  public final TextView tvNetControl;

  @NonNull
  public final TextView tvNetControlS;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvProxyS;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiS;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NoNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFresh,
      @NonNull Button btnJump, @NonNull Button btnTry, @NonNull ImageView iv, @NonNull TextView tv,
      @NonNull TextView tv4G, @NonNull TextView tv4GS, @NonNull TextView tvNetControl,
      @NonNull TextView tvNetControlS, @NonNull TextView tvProxy, @NonNull TextView tvProxyS,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiS) {
    this.rootView = rootView;
    this.btnFresh = btnFresh;
    this.btnJump = btnJump;
    this.btnTry = btnTry;
    this.iv = iv;
    this.tv = tv;
    this.tv4G = tv4G;
    this.tv4GS = tv4GS;
    this.tvNetControl = tvNetControl;
    this.tvNetControlS = tvNetControlS;
    this.tvProxy = tvProxy;
    this.tvProxyS = tvProxyS;
    this.tvWifi = tvWifi;
    this.tvWifiS = tvWifiS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Thirteen lookups run in field order and stop at the first null; with tvProxy and tvWifi both
    // missing, only tvProxy is reported, since the break leaves before tvWifi is searched.
    missingId: {
      id = R.id.btnFresh;
      Button btnFresh = ViewBindings.findChildViewById(rootView, id);
      if (btnFresh == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Each of these text views has its own id and check; a layout that drops any one of them
      // makes bind fail.
      id = R.id.tv4G;
      TextView tv4G = ViewBindings.findChildViewById(rootView, id);
      if (tv4G == null) {
        break missingId;
      }

      id = R.id.tv4GS;
      TextView tv4GS = ViewBindings.findChildViewById(rootView, id);
      if (tv4GS == null) {
        break missingId;
      }

      id = R.id.tvNetControl;
      TextView tvNetControl = ViewBindings.findChildViewById(rootView, id);
      if (tvNetControl == null) {
        break missingId;
      }

      id = R.id.tvNetControlS;
      TextView tvNetControlS = ViewBindings.findChildViewById(rootView, id);
      if (tvNetControlS == null) {
        break missingId;
      }

      id = R.id.tvProxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tvProxyS;
      TextView tvProxyS = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyS == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tvWifiS;
      TextView tvWifiS = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiS == null) {
        break missingId;
      }

      // Reached only when all thirteen are non-null; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new NoNetworkBinding((ConstraintLayout) rootView, btnFresh, btnJump, btnTry, iv, tv,
          tv4G, tv4GS, tvNetControl, tvNetControlS, tvProxy, tvProxyS, tvWifi, tvWifiS);
    }
    // Converts the id stored before the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
