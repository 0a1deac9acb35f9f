/*
 * Binds R.layout.integral_mall_vip, a LinearLayout root, to seven required child views plus
 * llRootview, which is the root itself rather than a child. The static inflate methods produce the
 * tree and pass it to bind. bind resolves the children by id in field order and builds the binding
 * only when every one is found; otherwise it throws naming the first missing id.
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

public final class IntegralMallVipBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout flContainerImage;

   @NonNull
   public final FrameLayout flCouponCommon;

   @NonNull
   public final FrameLayout flCouponTargetGame;

   @NonNull
   public final ImageView ivGameIcon;

   @NonNull
   public final ImageView ivGoodImage;

   /**
    * This is the same object as rootView, because bind assigns it from the cast root, so changes
    * made through either field affect the same view.
    */
   @NonNull
   public final LinearLayout llRootview;

   @NonNull
   public final TextView tvGoodIntegral;

   @NonNull
   public final TextView tvGoodTitle;

   /**
    * Private; only bind calls it, after every lookup has returned non-null and the root has been
    * cast.
    */
   private IntegralMallVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerImage, @NonNull FrameLayout flCouponCommon,
      @NonNull FrameLayout flCouponTargetGame, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGoodImage, @NonNull LinearLayout llRootview,
      @NonNull TextView tvGoodIntegral, @NonNull TextView tvGoodTitle) {
      this.rootView = rootView;
      this.flContainerImage = flContainerImage;
      this.flCouponCommon = flCouponCommon;
      this.flCouponTargetGame = flCouponTargetGame;
      this.ivGameIcon = ivGameIcon;
      this.ivGoodImage = ivGoodImage;
      this.llRootview = llRootview;
      this.tvGoodIntegral = tvGoodIntegral;
      this.tvGoodTitle = tvGoodTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams. Attaching is done by addView so that bind receives
      // the new root rather than the parent.
      View root = inflater.inflate(R.layout.integral_mall_vip, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static IntegralMallVipBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup exits with id naming that view. For example, if fl_coupon_common is
      // absent, fl_container_image is found, the next lookup returns null, and the message names
      // fl_coupon_common.
      missingId: {
         id = R.id.fl_container_image;
         FrameLayout flContainerImage = ViewBindings.findChildViewById(rootView, id);
         if (flContainerImage == null) {
            break missingId;
         }

         id = R.id.fl_coupon_common;
         FrameLayout flCouponCommon = ViewBindings.findChildViewById(rootView, id);
         if (flCouponCommon == null) {
            break missingId;
         }

         id = R.id.fl_coupon_target_game;
         FrameLayout flCouponTargetGame = ViewBindings.findChildViewById(rootView, id);
         if (flCouponTargetGame == null) {
            break missingId;
         }

         id = R.id.iv_game_icon;
         ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivGameIcon == null) {
            break missingId;
         }

         id = R.id.iv_good_image;
         ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
         if (ivGoodImage == null) {
            break missingId;
         }

         // No lookup is done here because this field is the root itself. This cast runs before the
         // tv_good_integral and tv_good_title lookups, so a non-LinearLayout root throws
         // ClassCastException here before either of those views is checked.
         LinearLayout llRootview = (LinearLayout) rootView;

         id = R.id.tv_good_integral;
         TextView tvGoodIntegral = ViewBindings.findChildViewById(rootView, id);
         if (tvGoodIntegral == null) {
            break missingId;
         }

         id = R.id.tv_good_title;
         TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvGoodTitle == null) {
            break missingId;
         }

         // The root appears twice: once as rootView and once, already cast, as llRootview.
         return new IntegralMallVipBinding((LinearLayout) rootView, flContainerImage, flCouponCommon,
             flCouponTargetGame, ivGameIcon, ivGoodImage, llRootview, tvGoodIntegral, tvGoodTitle);
      }
      // id still holds the last id tried, which is the one whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
