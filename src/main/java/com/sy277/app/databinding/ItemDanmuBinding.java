/*
 * Binds the item_danmu layout, whose only view is a TextView root, so bind needs no ID lookups and
 * just casts the given view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDanmuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as the root, typed for direct text access.
     */
    @NonNull
    public final TextView tv;

    private ItemDanmuBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_danmu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDanmuBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail at once with a named message instead of at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here; both constructor arguments
        // are this one view.
        TextView tv = (TextView) rootView;

        return new ItemDanmuBinding((TextView) rootView, tv);
    }
}
