/*
 * Binds the item_rebate layout, a LinearLayout root with one ImageView and five TextViews, to
 * final public fields. inflate builds the view tree, optionally attaches it to a parent, and
 * delegates to bind. bind resolves the six children by ID in field order and returns a binding
 * only when all six exist; otherwise it throws, naming the first ID it missed.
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

public final class ItemRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvApplyRebate;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvRechargeAmount;

    @NonNull
    public final TextView tvRechargeTime;

    @NonNull
    public final TextView tvTimeRemain;

    /**
     * Reachable only from bind, after each argument has been checked against null.
     */
    private ItemRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
            @NonNull TextView tvApplyRebate, @NonNull TextView tvGameName,
            @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeTime,
            @NonNull TextView tvTimeRemain) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvApplyRebate = tvApplyRebate;
        this.tvGameName = tvGameName;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeTime = tvRechargeTime;
        this.tvTimeRemain = tvTimeRemain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root held by this binding, the same view that bind received.
        return rootView;
    }

    @NonNull
    public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here even when the caller asks to attach, because the
        // next lines add the root to parent themselves; parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.item_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRebateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // For example, a layout that has iv_game_icon, tv_apply_rebate and tv_game_name but no
        // tv_recharge_amount leaves id at R.id.tv_recharge_amount. The message then names that
        // view, and tv_recharge_time and tv_time_remain are never looked up.
        missingId: {
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_apply_rebate;
            TextView tvApplyRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRebate == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_recharge_amount;
            TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeAmount == null) {
                break missingId;
            }

            id = R.id.tv_recharge_time;
            TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTime == null) {
                break missingId;
            }

            id = R.id.tv_time_remain;
            TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRemain == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ItemRebateBinding((LinearLayout) rootView, ivGameIcon, tvApplyRebate,
                    tvGameName, tvRechargeAmount, tvRechargeTime, tvTimeRemain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
