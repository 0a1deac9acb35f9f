/*
 * Binds the item_integral_mall layout: a LinearLayout root holding three FrameLayouts, two
 * ImageViews and two TextViews. A further field, llRootview, is the root itself. bind resolves the
 * seven descendants by id in declaration order and takes llRootview from the root between the
 * image and text lookups. The constructor stores everything once.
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

public final class ItemIntegralMallBinding implements ViewBinding {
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
     * Refers to the same object as rootView and getRoot(); bind does not look it up by id.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final TextView tvGoodIntegral;

    @NonNull
    public final TextView tvGoodTitle;

    /**
     * Private; the argument order must match the order used by bind.
     */
    private ItemIntegralMallBinding(@NonNull LinearLayout rootView,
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
    public static ItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; addView below attaches the root, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_integral_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralMallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out of this block, leaving id set to the view that was not
        // found.
        missingId: {
            id = R.id.fl_container_image;
            // findChildViewById skips rootView itself and searches its descendants, returning null
            // on no match.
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

            // The root is cast directly instead of searched for, because findChildViewById only
            // looks at descendants and would not return it. A root that is not a LinearLayout
            // throws ClassCastException here, before the two text lookups run.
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

            // This cast repeats the one above, so it cannot fail once that one has passed.
            return new ItemIntegralMallBinding((LinearLayout) rootView, flContainerImage,
                    flCouponCommon, flCouponTargetGame, ivGameIcon, ivGoodImage, llRootview,
                    tvGoodIntegral, tvGoodTitle);
        }
        // For example, if only tv_good_title is absent, the six earlier lookups succeed, the last
        // one breaks out, and the message ends in "id/tv_good_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
