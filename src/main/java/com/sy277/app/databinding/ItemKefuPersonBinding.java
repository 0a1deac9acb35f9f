/*
 * Holds typed references into the item_kefu_person layout: an ImageView, a nested LinearLayout and
 * two TextViews under a LinearLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up each child by ID in a fixed order and returns the holder only when every one is
 * present. All fields are final and set once, so a holder stays tied to the one view tree it was
 * bound to.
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

public final class ItemKefuPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKefu;

    /**
     * A child LinearLayout found by the ll_rootview ID; it is separate from the private rootView
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final TextView tvGraded;

    @NonNull
    public final TextView tvKefuName;

    private ItemKefuPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
            @NonNull LinearLayout llRootview, @NonNull TextView tvGraded,
            @NonNull TextView tvKefuName) {
        this.rootView = rootView;
        this.ivKefu = ivKefu;
        this.llRootview = llRootview;
        this.tvGraded = tvGraded;
        this.tvKefuName = tvKefuName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKefuPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKefuPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call returns the new root for bind; addView below
        // attaches it instead.
        View root = inflater.inflate(R.layout.item_kefu_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKefuPersonBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // id is overwritten before every lookup, and the lookups run ivKefu, llRootview, tvGraded,
        // tvKefuName. If both tv_graded and tv_kefu_name were absent, the third check breaks out
        // and the error names only tv_graded.
        missingId: {
            id = R.id.iv_kefu;
            ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.ll_rootview;
            LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
            if (llRootview == null) {
                break missingId;
            }

            id = R.id.tv_graded;
            TextView tvGraded = ViewBindings.findChildViewById(rootView, id);
            if (tvGraded == null) {
                break missingId;
            }

            id = R.id.tv_kefu_name;
            TextView tvKefuName = ViewBindings.findChildViewById(rootView, id);
            if (tvKefuName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children are found; a root of
            // another type throws ClassCastException here.
            return new ItemKefuPersonBinding((LinearLayout) rootView, ivKefu, llRootview, tvGraded,
                    tvKefuName);
        }
        // Reached only through a break, since the success path inside the block returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
