/*
 * Binds the item_rebate_empty layout, a LinearLayout root with a single nested LinearLayout.
 * inflate creates the tree and calls bind, which finds the one child by ID or throws, naming it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemRebateEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout1;

    private ItemRebateEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayout1) {
        this.rootView = rootView;
        this.llLayout1 = llLayout1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRebateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRebateEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rebate_empty, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRebateEmptyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // With only one lookup, a missing ll_layout_1 is the only way to reach the exception, and
        // the message always names that ID.
        missingId: {
            id = R.id.ll_layout_1;
            LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (llLayout1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemRebateEmptyBinding((LinearLayout) rootView, llLayout1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
