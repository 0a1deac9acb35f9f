/*
 * Binds the item_coupon_title layout: inflate builds the tree and hands its root to bind, which
 * looks up three child views in order and builds the instance only if all three exist, otherwise
 * it throws with the missing view's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemCouponTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLeft;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private ItemCouponTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvTitle, @NonNull View vLeft) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the code below so the returned root is the layout's own root and
        // never the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coupon_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponTitleBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup jumps past the constructor call to the error path, with id still
        // naming that view.
        missingId: {
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLeft;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // lookups have passed.
            return new ItemCouponTitleBinding((ConstraintLayout) rootView, tvAction, tvTitle, vLeft);
        }
        // The exception message carries the full resource name of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
