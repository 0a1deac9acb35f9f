/*
 * Holds typed handles to the nine views of the item_layout_dlg_new_user_gift layout under a
 * ConstraintLayout root: two Guidelines, a background ImageView and six TextViews. inflate creates
 * the tree and hands its root to bind. bind resolves every child by ID in field order and builds
 * the holder only when all nine exist. The first missing ID aborts the whole bind, so the method
 * never returns a partly filled holder.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemLayoutDlgNewUserGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are looked up and held like any other child, so a layout without gl1 fails
     * binding just as a missing TextView would.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNewUser;

    @NonNull
    public final TextView tvNum;

    /**
     * Field names follow the layout IDs as written, so tvRMB maps to R.id.tvRMB with no change of
     * case.
     */
    @NonNull
    public final TextView tvRMB;

    private ItemLayoutDlgNewUserGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline gl1, @NonNull Guideline gl3, @NonNull ImageView ivBg,
            @NonNull TextView tvCouponCondition, @NonNull TextView tvDescription,
            @NonNull TextView tvGameName, @NonNull TextView tvNewUser, @NonNull TextView tvNum,
            @NonNull TextView tvRMB) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.gl3 = gl3;
        this.ivBg = ivBg;
        this.tvCouponCondition = tvCouponCondition;
        this.tvDescription = tvDescription;
        this.tvGameName = tvGameName;
        this.tvNewUser = tvNewUser;
        this.tvNum = tvNum;
        this.tvRMB = tvRMB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDlgNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutDlgNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new ConstraintLayout root that bind
        // expects; addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_dlg_new_user_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutDlgNewUserGiftBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Nine lookups run in field order from gl1 to tvRMB, and id is overwritten before each. If
        // tvNum and tvRMB were both absent, the first seven checks pass, the eighth breaks out,
        // and the message names tvNum.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tvCouponCondition;
            TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCondition == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvNewUser;
            TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUser == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRMB;
            TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
            if (tvRMB == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found; any other root
            // type throws ClassCastException here.
            return new ItemLayoutDlgNewUserGiftBinding((ConstraintLayout) rootView, gl1, gl3, ivBg,
                    tvCouponCondition, tvDescription, tvGameName, tvNewUser, tvNum, tvRMB);
        }
        // getResourceName yields the full package:type/entry name, so the message points at one
        // entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
