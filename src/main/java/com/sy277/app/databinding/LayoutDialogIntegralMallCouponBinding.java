/*
 * Binds a layout rooted at a LinearLayout that holds five TextViews whose ids name coupon details,
 * so callers can set their text through fields. inflate builds the view and passes it to bind.
 * bind resolves the five ids in a fixed order and returns a binding of the root and those views,
 * or throws an exception naming the first missing id. Every field is final and set once, so a
 * binding always refers to a single inflated tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_integral_mall_coupon.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogIntegralMallCouponBinding implements ViewBinding {


    /**
     * The same object as the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field named {@code tv_coupon_denomination} in the root view.
     */
    @NonNull
    public final TextView tvCouponDenomination;

    /**
     * The field named {@code tv_coupon_fit_for_games} in the root view.
     */
    @NonNull
    public final TextView tvCouponFitForGames;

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
     * Private, because bind is the only way to create an instance, and bind first ensures all five
     * TextViews were found.
     */
    private LayoutDialogIntegralMallCouponBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCouponDenomination,
            @NonNull TextView tvCouponFitForGames,
            @NonNull TextView tvCouponInventory,
            @NonNull TextView tvCouponPeriod,
            @NonNull TextView tvCouponTime
    ) {
        this.rootView = rootView;
        this.tvCouponDenomination = tvCouponDenomination;
        this.tvCouponFitForGames = tvCouponFitForGames;
        this.tvCouponInventory = tvCouponInventory;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvCouponTime = tvCouponTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogIntegralMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogIntegralMallCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root. If
        // attachToParent is true, the addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_integral_mall_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogIntegralMallCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view's id. The
        // return inside runs only when all five views are found.
        missingId:
        {
            // The order here decides which id is reported. For example, with
            // tv_coupon_denomination present but both tv_coupon_period and tv_coupon_time absent,
            // four lookups run and the message names tv_coupon_period.
            id = R.id.tv_coupon_denomination;
            TextView tvCouponDenomination = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDenomination == null) {
                break missingId;
            }

            id = R.id.tv_coupon_fit_for_games;
            TextView tvCouponFitForGames = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponFitForGames == null) {
                break missingId;
            }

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

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new LayoutDialogIntegralMallCouponBinding((LinearLayout) rootView,
                    tvCouponDenomination, tvCouponFitForGames, tvCouponInventory, tvCouponPeriod,
                    tvCouponTime);
        }
        // getResourceName expands the failing numeric id into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
