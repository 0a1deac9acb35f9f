/*
 * Binds the rebate-main layout: under a LinearLayout root it expects three FrameLayouts
 * (fl_reward_bt, fl_reward_discount, fl_reward_h5) and two LinearLayouts (ll_content_layout,
 * ll_kefu). inflate produces the view tree, optionally attaches it, then calls bind. bind resolves
 * the five children in declaration order and stops at the first absent one. It then throws a
 * NullPointerException naming that id, so the constructor only ever receives non-null views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentRebateMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRewardBt;

    @NonNull
    public final FrameLayout flRewardDiscount;

    @NonNull
    public final FrameLayout flRewardH5;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llKefu;

    private FragmentRebateMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flRewardBt,
            @NonNull FrameLayout flRewardDiscount,
            @NonNull FrameLayout flRewardH5,
            @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llKefu
    ) {
        this.rootView = rootView;
        this.flRewardBt = flRewardBt;
        this.flRewardDiscount = flRewardDiscount;
        this.flRewardH5 = flRewardH5;
        this.llContentLayout = llContentLayout;
        this.llKefu = llKefu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRebateMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attachment, no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebateMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attached here so the returned view is this layout's root, which bind requires.
        // Attaching is done by the branch below.
        View root = inflater.inflate(R.layout.fragment_rebate_main, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRebateMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.fl_reward_bt;
            // The result must be a FrameLayout; a view of another type with this id would throw
            // ClassCastException on assignment.
            FrameLayout flRewardBt = ViewBindings.findChildViewById(rootView, id);
            if (flRewardBt == null) {
                break missingId;
            }

            id = R.id.fl_reward_discount;
            FrameLayout flRewardDiscount = ViewBindings.findChildViewById(rootView, id);
            if (flRewardDiscount == null) {
                break missingId;
            }

            id = R.id.fl_reward_h5;
            FrameLayout flRewardH5 = ViewBindings.findChildViewById(rootView, id);
            if (flRewardH5 == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_kefu;
            LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
            if (llKefu == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast assumes the layout's top view
            // is a LinearLayout.
            return new FragmentRebateMainBinding((LinearLayout) rootView, flRewardBt, flRewardDiscount,
                    flRewardH5, llContentLayout, llKefu);
        }
        // Example: with fl_reward_h5 missing, the first two lookups pass and the message carries
        // the resource name of R.id.fl_reward_h5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
