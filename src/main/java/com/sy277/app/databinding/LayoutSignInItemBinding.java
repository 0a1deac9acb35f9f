/*
 * Binds a sign-in entry layout, rooted in a LinearLayout, to its two images and its three text
 * views for date, earnings and status. Both inflate methods build the view tree and hand it to
 * bind. bind resolves the five children in declaration order and constructs the object only when
 * all of them are found; otherwise it throws, naming the first missing ID.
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

public final class LayoutSignInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignInImage;

  @NonNull
  public final ImageView ivSignedIn;

  @NonNull
  public final TextView tvSignInDate;

  @NonNull
  public final TextView tvSignInEarnings;

  @NonNull
  public final TextView tvSignInStatus;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private LayoutSignInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignInImage, @NonNull ImageView ivSignedIn,
      @NonNull TextView tvSignInDate, @NonNull TextView tvSignInEarnings,
      @NonNull TextView tvSignInStatus) {
    this.rootView = rootView;
    this.ivSignInImage = ivSignInImage;
    this.ivSignedIn = ivSignedIn;
    this.tvSignInDate = tvSignInDate;
    this.tvSignInEarnings = tvSignInEarnings;
    this.tvSignInStatus = tvSignInStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; if attachToParent is true the root is added to parent right after,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // If iv_sign_in_image and iv_signed_in exist but tv_sign_in_date does not, id still holds
    // tv_sign_in_date's ID at the break, so the exception names that view and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.iv_sign_in_image;
      ImageView ivSignInImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInImage == null) {
        break missingId;
      }

      id = R.id.iv_signed_in;
      ImageView ivSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_date;
      TextView tvSignInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_earnings;
      TextView tvSignInEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInEarnings == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_status;
      TextView tvSignInStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSignInItemBinding((LinearLayout) rootView, ivSignInImage, ivSignedIn,
          tvSignInDate, tvSignInEarnings, tvSignInStatus);
    }
    // The numeric ID becomes a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
