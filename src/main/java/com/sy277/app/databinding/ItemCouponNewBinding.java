/*
 * Keeps direct references to the views of the item_coupon_new layout, so a coupon row can be
 * filled without repeated ID lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind, which is also the entry point for a row that is already inflated.
 * bind looks up seventeen child views by ID in a fixed order and stops at the first one that is
 * absent. Only when all of them are found does it cast the root and call the private constructor,
 * so every instance has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;
import com.sy277.app.widget.arc_progress.ArcProgress;

/**
 * Every field is final and assigned once, and the constructor is private, so bind and the two
 * inflate methods are the only ways to get an instance.
 */
public final class ItemCouponNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ArcProgress arcProgressBar;

    @NonNull
    public final Button btnCouponGet;

    @NonNull
    public final ImageView ivCouponCenterBg;

    @NonNull
    public final ImageView ivCouponLeftBg;

    @NonNull
    public final ImageView ivCouponOver;

    @NonNull
    public final ImageView ivCouponRightBg;

    /**
     * Typed as CountdownView, not TextView, despite the tv prefix; bind fails with
     * ClassCastException if the layout gives this ID another view class.
     */
    @NonNull
    public final CountdownView tvCountDownTime;

    @NonNull
    public final TextView tvCouponCny;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponInfo;

    /**
     * An AppCompatTextView rather than a plain TextView, and the lookup in bind relies on the
     * layout using that class.
     */
    @NonNull
    public final AppCompatTextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTime;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvNU1;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final View vCoupon;

    @NonNull
    public final View vNull;

    private ItemCouponNewBinding(@NonNull ConstraintLayout rootView, @NonNull ArcProgress arcProgressBar,
            @NonNull Button btnCouponGet, @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
            @NonNull ImageView ivCouponOver, @NonNull ImageView ivCouponRightBg, @NonNull CountdownView tvCountDownTime,
            @NonNull TextView tvCouponCny, @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
            @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvNU1, @NonNull TextView tvProgress, @NonNull View vCoupon, @NonNull View vNull) {
        this.rootView = rootView;
        this.arcProgressBar = arcProgressBar;
        this.btnCouponGet = btnCouponGet;
        this.ivCouponCenterBg = ivCouponCenterBg;
        this.ivCouponLeftBg = ivCouponLeftBg;
        this.ivCouponOver = ivCouponOver;
        this.ivCouponRightBg = ivCouponRightBg;
        this.tvCountDownTime = tvCountDownTime;
        this.tvCouponCny = tvCouponCny;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponTitle = tvCouponTitle;
        this.tvNU1 = tvNU1;
        this.tvProgress = tvProgress;
        this.vCoupon = vCoupon;
        this.vNull = vNull;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete
     * root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and parent is only used to build matching
        // LayoutParams. Attaching by hand below means bind always gets the layout's own root; with
        // attachToRoot true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponNewBinding bind(@NonNull View rootView) {
        // Set just before each search, so after a break it still holds the ID of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.arcProgressBar;
            // findChildViewById searches below the root, not the root itself. It returns the
            // declared variable type, so a view with this ID but a different class throws
            // ClassCastException here instead of being reported as missing.
            ArcProgress arcProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (arcProgressBar == null) {
                break missingId;
            }

            id = R.id.btnCouponGet;
            Button btnCouponGet = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponGet == null) {
                break missingId;
            }

            id = R.id.ivCouponCenterBg;
            ImageView ivCouponCenterBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponCenterBg == null) {
                break missingId;
            }

            id = R.id.ivCouponLeftBg;
            ImageView ivCouponLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponLeftBg == null) {
                break missingId;
            }

            id = R.id.ivCouponOver;
            ImageView ivCouponOver = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponOver == null) {
                break missingId;
            }

            id = R.id.ivCouponRightBg;
            ImageView ivCouponRightBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponRightBg == null) {
                break missingId;
            }

            id = R.id.tvCountDownTime;
            CountdownView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTime == null) {
                break missingId;
            }

            id = R.id.tvCouponCny;
            TextView tvCouponCny = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCny == null) {
                break missingId;
            }

            id = R.id.tvCouponCondition;
            TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCondition == null) {
                break missingId;
            }

            id = R.id.tvCouponInfo;
            TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponInfo == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponTime;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvNU1;
            TextView tvNU1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNU1 == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.vCoupon;
            View vCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vCoupon == null) {
                break missingId;
            }

            id = R.id.vNull;
            View vNull = ViewBindings.findChildViewById(rootView, id);
            if (vNull == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemCouponNewBinding((ConstraintLayout) rootView, arcProgressBar, btnCouponGet,
                    ivCouponCenterBg, ivCouponLeftBg, ivCouponOver, ivCouponRightBg, tvCountDownTime, tvCouponCny,
                    tvCouponCondition, tvCouponInfo, tvCouponPrice, tvCouponTime, tvCouponTitle, tvNU1, tvProgress,
                    vCoupon, vNull);
        }
        // Example: if the layout lacks ivCouponOver, id still holds R.id.ivCouponOver and
        // getResourceName turns it into its full resource name for the message; the lookups after
        // it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
