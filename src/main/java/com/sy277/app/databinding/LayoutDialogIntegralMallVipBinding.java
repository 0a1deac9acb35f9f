/*
 * Binds a layout rooted at a LinearLayout that has eleven required child views: two Buttons, a
 * FrameLayout, an ImageView, a LinearLayout and six TextViews. Callers use these as final fields
 * instead of looking views up themselves. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up the eleven ids in the order the fields are declared. It either
 * returns a binding holding the root and every child, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_integral_mall_vip.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogIntegralMallVipBinding implements ViewBinding {


    /**
     * Private and exposed only through getRoot. It is the exact view handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field named {@code btn_cancel} in the root view.
     */
    @NonNull
    public final Button btnCancel;

    /**
     * The field named {@code btn_confirm} in the root view.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * The field named {@code fl_coupon} in the root view.
     */
    @NonNull
    public final FrameLayout flCoupon;

    /**
     * The field named {@code iv_good_image} in the root view.
     */
    @NonNull
    public final ImageView ivGoodImage;

    /**
     * The field named {@code ll_not_enough_points} in the root view.
     */
    @NonNull
    public final LinearLayout llNotEnoughPoints;

    /**
     * The field named {@code tv_coupon_inventory} in the root view.
     */
    @NonNull
    public final TextView tvCouponInventory;

    /**
     * The field named {@code tv_coupon_period} in the root view.
     */
    @NonNull
    public final TextView tvCouponPeriod;

    /**
     * The field named {@code tv_coupon_time} in the root view.
     */
    @NonNull
    public final TextView tvCouponTime;

    /**
     * The field named {@code tv_good_integral} in the root view.
     */
    @NonNull
    public final TextView tvGoodIntegral;

    /**
     * The field named {@code tv_good_title} in the root view.
     */
    @NonNull
    public final TextView tvGoodTitle;

    /**
     * The field named {@code tv_tips_2} in the root view.
     */
    @NonNull
    public final TextView tvTips2;

    /**
     * Called only from bind after all eleven lookups have returned non-null views, so every public
     * field is non-null. The fields are final, so the binding keeps pointing at the same views.
     */
    private LayoutDialogIntegralMallVipBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull FrameLayout flCoupon,
            @NonNull ImageView ivGoodImage,
            @NonNull LinearLayout llNotEnoughPoints,
            @NonNull TextView tvCouponInventory,
            @NonNull TextView tvCouponPeriod,
            @NonNull TextView tvCouponTime,
            @NonNull TextView tvGoodIntegral,
            @NonNull TextView tvGoodTitle,
            @NonNull TextView tvTips2
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.flCoupon = flCoupon;
        this.ivGoodImage = ivGoodImage;
        this.llNotEnoughPoints = llNotEnoughPoints;
        this.tvCouponInventory = tvCouponInventory;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvCouponTime = tvCouponTime;
        this.tvGoodIntegral = tvGoodIntegral;
        this.tvGoodTitle = tvGoodTitle;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no container layout params and the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root instead of the parent.
        // When attachToParent is true, the addView below attaches it, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_dialog_integral_mall_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block exits early on the first missing view, leaving id set to that view's
        // id for the error path after the block.
        missingId:
        {
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id. Each null breaks out immediately, so later ids are not searched.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.fl_coupon;
            FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.iv_good_image;
            ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodImage == null) {
                break missingId;
            }

            id = R.id.ll_not_enough_points;
            LinearLayout llNotEnoughPoints = ViewBindings.findChildViewById(rootView, id);
            if (llNotEnoughPoints == null) {
                break missingId;
            }

            // The three coupon TextViews are looked up after the five earlier views. If
            // tv_coupon_inventory is absent, five lookups succeed first and then the message names
            // tv_coupon_inventory.
            id = R.id.tv_coupon_inventory;
            TextView tvCouponInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponInventory == null) {
                break missingId;
            }

            id = R.id.tv_coupon_period;
            TextView tvCouponPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPeriod == null) {
                break missingId;
            }

            id = R.id.tv_coupon_time;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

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

            // tv_tips_2 is the last lookup, so getting past this check means all eleven ids were
            // resolved.
            id = R.id.tv_tips_2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout, even after every
            // child was found.
            return new LayoutDialogIntegralMallVipBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, flCoupon, ivGoodImage, llNotEnoughPoints, tvCouponInventory,
                    tvCouponPeriod, tvCouponTime, tvGoodIntegral, tvGoodTitle, tvTips2);
        }
        // getResourceName turns the failing id into its full package:id/entry name, which is
        // appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
