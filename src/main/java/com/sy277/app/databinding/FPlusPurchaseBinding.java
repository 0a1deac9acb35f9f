/*
 * Binds the f_plus_purchase layout, whose top view is a LinearLayout, to a back ImageButton, an
 * ImageView, a RecyclerView and four TextViews. Callers either inflate through this class or hand
 * an existing root to bind. Both paths run the same ordered lookups, and they either return a
 * fully populated instance or throw with the name of the first missing view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for f_plus_purchase; every listed view is required and non-null once bound.
 */
public final class FPlusPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind creates instances only once every one of the seven views has been found.
   */
  private FPlusPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnBack,
      @NonNull ImageView ivButtonBg, @NonNull RecyclerView rlv, @NonNull TextView tvAmount,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.ivButtonBg = ivButtonBg;
    this.rlv = rlv;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPlusPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the layout's own top view. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.f_plus_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPlusPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming that view. Example: if rlv is
    // missing, iBtnBack and ivButtonBg are found, rlv returns null, and the message names rlv
    // without the four TextViews being searched.
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FPlusPurchaseBinding((LinearLayout) rootView, iBtnBack, ivButtonBg, rlv,
          tvAmount, tvBuy, tvName, tvTitle);
    }
    // Builds the message from the resource name of the id that was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
