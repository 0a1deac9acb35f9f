/*
 * Binds the dlg_plus_active_reward layout, whose top view is a LinearLayout, to one ImageView and
 * five TextViews kept as final fields. inflate inflates the layout detached, attaches it only on
 * request, and passes the root to bind. bind resolves each child in a fixed order and builds the
 * instance only when every lookup succeeds; otherwise it throws and reports the first id that is
 * missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_plus_active_reward; every listed view is required and non-null once bound.
 */
public final class DlgPlusActiveRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so that every instance comes from bind after all six lookups have returned non-null.
   */
  private DlgPlusActiveRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivT,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvButton, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivT = ivT;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvButton = tvButton;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPlusActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPlusActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, never the parent, because attachment is done by hand afterwards.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_plus_active_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPlusActiveRewardBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv2 is absent, the tv1 lookup succeeds, id becomes R.id.tv2, that lookup returns
    // null and control breaks out. The message then names tv2, and tv3, tvButton and tvInfo are
    // never searched.
    missingId: {
      id = R.id.ivT;
      ImageView ivT = ViewBindings.findChildViewById(rootView, id);
      if (ivT == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DlgPlusActiveRewardBinding((LinearLayout) rootView, ivT, tv1, tv2, tv3, tvButton,
          tvInfo);
    }
    // The resource name is taken from the id that was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
