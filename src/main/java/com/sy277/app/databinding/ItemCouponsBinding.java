/*
 * Binds the item_coupons layout, whose top view is a FrameLayout. Inside it sits a LinearLayout
 * whose ID is also called rootView. inflate builds the tree and passes the root to bind, which
 * finds fourteen child views in a fixed order. It either builds a fully populated instance or
 * throws with the resource name of the first view it could not find. The two root-like objects are
 * easy to confuse: the real root goes into the private rootView_ field, while the inner
 * LinearLayout goes into the public rootView field.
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

public final class ItemCouponsBinding implements ViewBinding {
    /**
     * The actual root of the inflated layout, returned by getRoot. It is named with a trailing
     * underscore because rootView is taken by the public field below.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ImageView ivBG;

    @NonNull
    public final ImageView ivFunnyCouponStatus;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Not the layout's root: this is the child LinearLayout found by R.id.rootView, so use getRoot
     * for the top FrameLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCouponDes;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDes;

    @NonNull
    public final TextView tvUseInfo;

    @NonNull
    public final TextView tvValidityPeriod;

    @NonNull
    public final TextView tvValidityPeriodDate;

    /**
     * Typed as ImageView although named like a plain View, matching the class the lookup in bind
     * expects.
     */
    @NonNull
    public final ImageView vLine;

    @NonNull
    public final View viewDot1;

    @NonNull
    public final View viewDot2;

    private ItemCouponsBinding(@NonNull FrameLayout rootView_, @NonNull ImageView ivBG,
            @NonNull ImageView ivFunnyCouponStatus, @NonNull LinearLayout llPrice, @NonNull LinearLayout rootView,
            @NonNull TextView tvCouponDes, @NonNull TextView tvCouponTitle, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceDes, @NonNull TextView tvUseInfo, @NonNull TextView tvValidityPeriod,
            @NonNull TextView tvValidityPeriodDate, @NonNull ImageView vLine, @NonNull View viewDot1,
            @NonNull View viewDot2) {
        this.rootView_ = rootView_;
        this.ivBG = ivBG;
        this.ivFunnyCouponStatus = ivFunnyCouponStatus;
        this.llPrice = llPrice;
        this.rootView = rootView;
        this.tvCouponDes = tvCouponDes;
        this.tvCouponTitle = tvCouponTitle;
        this.tvPrice = tvPrice;
        this.tvPriceDes = tvPriceDes;
        this.tvUseInfo = tvUseInfo;
        this.tvValidityPeriod = tvValidityPeriod;
        this.tvValidityPeriodDate = tvValidityPeriodDate;
        this.vLine = vLine;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root, not the public rootView field.
        return rootView_;
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root rather than the parent,
        // and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the ID of the first
        // missing view.
        missingId: {
            id = R.id.ivBG;
            ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
            if (ivBG == null) {
                break missingId;
            }

            // Resource IDs here mix snake_case and camelCase, while the fields are all camelCase,
            // so a field name does not always match its ID.
            id = R.id.iv_funny_coupon_status;
            ImageView ivFunnyCouponStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivFunnyCouponStatus == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so this matches the inner
            // LinearLayout and never the FrameLayout passed in, even though both are called
            // rootView.
            id = R.id.rootView;
            // Inside bind the names are swapped against the fields: the local rootView_ is the
            // inner LinearLayout, while the parameter rootView is the layout root.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_coupon_des;
            TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDes == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_des;
            TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDes == null) {
                break missingId;
            }

            id = R.id.tvUseInfo;
            TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUseInfo == null) {
                break missingId;
            }

            id = R.id.tv_validity_period;
            TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityPeriod == null) {
                break missingId;
            }

            id = R.id.tv_validity_period_date;
            TextView tvValidityPeriodDate = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityPeriodDate == null) {
                break missingId;
            }

            id = R.id.vLine;
            ImageView vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.view_dot_1;
            View viewDot1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDot1 == null) {
                break missingId;
            }

            id = R.id.view_dot_2;
            View viewDot2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDot2 == null) {
                break missingId;
            }

            // The parameter rootView, cast to FrameLayout, fills the private rootView_ field, and
            // the local rootView_ LinearLayout fills the public rootView field. A root of another
            // class throws ClassCastException.
            return new ItemCouponsBinding((FrameLayout) rootView, ivBG, ivFunnyCouponStatus, llPrice, rootView_,
                    tvCouponDes, tvCouponTitle, tvPrice, tvPriceDes, tvUseInfo, tvValidityPeriod,
                    tvValidityPeriodDate, vLine, viewDot1, viewDot2);
        }
        // Builds the exception message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
