/*
 * Binds the item_layout_pay_type_choose layout, whose FrameLayout root holds two ImageViews, two
 * TextViews and a plain View. The two inflate overloads create the tree and defer to bind. bind
 * resolves the five children by ID in the order ivCheck, ivIcon, tvName, tvPrice, vAction. It
 * returns a holder only when all five exist; otherwise it names the first absent ID in a
 * NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemLayoutPayTypeChooseBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns that type and bind requires the layout's root to be
     * one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Declared as a plain View, so any widget carrying the vAction ID satisfies the lookup.
     */
    @NonNull
    public final View vAction;

    private ItemLayoutPayTypeChooseBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull View vAction) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.vAction = vAction;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the new FrameLayout for bind; addView below
        // attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_pay_type_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutPayTypeChooseBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // id is overwritten before each lookup. With tvPrice and vAction both absent, the first
        // three checks pass, the fourth breaks out, and only tvPrice is reported.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vAction;
            View vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found; a root of another
            // type throws ClassCastException here.
            return new ItemLayoutPayTypeChooseBinding((FrameLayout) rootView, ivCheck, ivIcon,
                    tvName, tvPrice, vAction);
        }
        // getResourceName turns the failing int ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
