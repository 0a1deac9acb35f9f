/*
 * Binds a task center header layout, rooted in a FrameLayout, to eleven children: background and
 * ad images, a ClipRoundImageView user image, three LinearLayout groups and five text views for
 * user name, vitality, balance and mall. The inflate methods build the tree and hand it to bind.
 * bind finds the children in declaration order and constructs the object only when all eleven
 * exist. Because of this, every public field is non-null for the life of the object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutTaskCenterHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTaskHeader;

  @NonNull
  public final ImageView ivTaskAd;

  @NonNull
  public final ImageView ivTaskBg;

  /**
   * Declared as ClipRoundImageView, so a different view class under iv_user_image makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ClipRoundImageView ivUserImage;

  @NonNull
  public final LinearLayout llIntegralBalance;

  @NonNull
  public final LinearLayout llTaskCenter;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final TextView tvIntegralBalance;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVitality;

  /**
   * Private: bind is the only caller, and it passes in only views it has already found.
   */
  private LayoutTaskCenterHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTaskHeader, @NonNull ImageView ivTaskAd, @NonNull ImageView ivTaskBg,
      @NonNull ClipRoundImageView ivUserImage, @NonNull LinearLayout llIntegralBalance,
      @NonNull LinearLayout llTaskCenter, @NonNull LinearLayout llUserHeader,
      @NonNull TextView tvIntegralBalance, @NonNull TextView tvIntegralMall,
      @NonNull TextView tvUserName, @NonNull TextView tvUserVitality) {
    this.rootView = rootView;
    this.flTaskHeader = flTaskHeader;
    this.ivTaskAd = ivTaskAd;
    this.ivTaskBg = ivTaskBg;
    this.ivUserImage = ivUserImage;
    this.llIntegralBalance = llIntegralBalance;
    this.llTaskCenter = llTaskCenter;
    this.llUserHeader = llUserHeader;
    this.tvIntegralBalance = tvIntegralBalance;
    this.tvIntegralMall = tvIntegralMall;
    this.tvUserName = tvUserName;
    this.tvUserVitality = tvUserVitality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; adding to it is a separate
    // step that runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Each step stores its ID in id first, so a break reports the first missing view: with the
    // first three found but iv_user_image absent, the message names iv_user_image and the seven
    // later lookups never run.
    missingId: {
      id = R.id.fl_task_header;
      FrameLayout flTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (flTaskHeader == null) {
        break missingId;
      }

      id = R.id.iv_task_ad;
      ImageView ivTaskAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAd == null) {
        break missingId;
      }

      id = R.id.iv_task_bg;
      ImageView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      // The lookup casts to ClipRoundImageView, which fails if the layout places a plain ImageView
      // here.
      ClipRoundImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_integral_balance;
      LinearLayout llIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralBalance == null) {
        break missingId;
      }

      id = R.id.ll_task_center;
      LinearLayout llTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_integral_balance;
      TextView tvIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_vitality;
      TextView tvUserVitality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVitality == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every child was
      // found.
      return new LayoutTaskCenterHeaderBinding((FrameLayout) rootView, flTaskHeader, ivTaskAd,
          ivTaskBg, ivUserImage, llIntegralBalance, llTaskCenter, llUserHeader, tvIntegralBalance,
          tvIntegralMall, tvUserName, tvUserVitality);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
