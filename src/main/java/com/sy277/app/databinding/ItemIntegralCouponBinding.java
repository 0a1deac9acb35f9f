/*
 * Binds the item_integral_coupon layout: a ConstraintLayout root and fourteen required descendants
 * (one Button, four ImageViews, seven TextViews, one AppCompatTextView and one plain View), kept
 * as public final fields. The static inflate methods create the view tree and hand it to bind.
 * bind looks each child up by id in a fixed order and calls the constructor only when all were
 * found. The constructor just stores references, so the fields are set once and never change
 * afterwards.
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

import com.sy277.app.R;

public final class ItemIntegralCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCouponGet;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCouponCenterBg;

    @NonNull
    public final ImageView ivCouponLeftBg;

    @NonNull
    public final ImageView ivCouponRightBg;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCouponCny;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponInfo;

    @NonNull
    public final TextView tvCouponLimit;

    @NonNull
    public final AppCompatTextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final View vCoupon;

    /**
     * Private, so bind is the only way to get an instance; the parameter order must match the
     * order in which bind passes the views.
     */
    private ItemIntegralCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCouponGet, @NonNull ImageView iv,
            @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
            @NonNull ImageView ivCouponRightBg, @NonNull TextView tv, @NonNull TextView tv1,
            @NonNull TextView tvCouponCny, @NonNull TextView tvCouponCondition,
            @NonNull TextView tvCouponInfo, @NonNull TextView tvCouponLimit,
            @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTitle,
            @NonNull View vCoupon) {
        this.rootView = rootView;
        this.btnCouponGet = btnCouponGet;
        this.iv = iv;
        this.ivCouponCenterBg = ivCouponCenterBg;
        this.ivCouponLeftBg = ivCouponLeftBg;
        this.ivCouponRightBg = ivCouponRightBg;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvCouponCny = tvCouponCny;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.vCoupon = vCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML layout_ attributes until it
        // is later added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to resolve layout parameters; attaching is left to
        // addView so bind always receives the layout's own root. A true attachToParent with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_integral_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that was not
        // found, so no lookups after the first failure are tried.
        missingId: {
            id = R.id.btnCouponGet;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when no descendant has the id.
            Button btnCouponGet = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponGet == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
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

            id = R.id.ivCouponRightBg;
            ImageView ivCouponRightBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponRightBg == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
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

            id = R.id.tvCouponLimit;
            TextView tvCouponLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponLimit == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            // The result is typed as AppCompatTextView, so a view with this id of another TextView
            // class raises ClassCastException here instead of the missing-view error.
            AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.vCoupon;
            // Taken as a plain View, so any widget type carrying this id satisfies the lookup;
            // only its absence fails.
            View vCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vCoupon == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // ConstraintLayout.
            return new ItemIntegralCouponBinding((ConstraintLayout) rootView, btnCouponGet, iv,
                    ivCouponCenterBg, ivCouponLeftBg, ivCouponRightBg, tv, tv1, tvCouponCny,
                    tvCouponCondition, tvCouponInfo, tvCouponLimit, tvCouponPrice, tvCouponTitle,
                    vCoupon);
        }
        // Reached only after a break. getResourceName turns the numeric id into
        // "package:type/entry" form. For example, if only tvCouponTitle is absent, the twelve
        // earlier lookups succeed, the thirteenth breaks out, and the message ends in
        // "id/tvCouponTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
