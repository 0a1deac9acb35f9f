/*
 * Binds the item_layout_app_advertising layout, whose root LinearLayout is itself the only bound
 * view. bind does no child lookups: it rejects a null root and exposes the root through both
 * getRoot and itemAdBanner.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemLayoutAppAdvertisingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, not a child, so changes made through either reference affect
     * the one view.
     */
    @NonNull
    public final LinearLayout itemAdBanner;

    private ItemLayoutAppAdvertisingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemAdBanner) {
        this.rootView = rootView;
        this.itemAdBanner = itemAdBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAppAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAppAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_app_advertising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutAppAdvertisingBinding bind(@NonNull View rootView) {
        // With no child to look up, a null root is the only failure handled here, and it is
        // reported with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same cast object; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout itemAdBanner = (LinearLayout) rootView;

        return new ItemLayoutAppAdvertisingBinding((LinearLayout) rootView, itemAdBanner);
    }
}
