/*
 * Wraps the item_jp_h5 layout, whose root is a JPH5Layout, and binds no child views. rootView and
 * jp hold the same object, so getRoot() and jp return the identical view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.v26.widget.JPH5Layout;

public final class ItemJpH5Binding implements ViewBinding {
    @NonNull
    private final JPH5Layout rootView;

    @NonNull
    public final JPH5Layout jp;

    private ItemJpH5Binding(@NonNull JPH5Layout rootView, @NonNull JPH5Layout jp) {
        this.rootView = rootView;
        this.jp = jp;
    }

    @Override
    @NonNull
    public JPH5Layout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJpH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJpH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_jp_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJpH5Binding bind(@NonNull View rootView) {
        // With no id lookups there is nothing else that would fail on a null root, so bind checks
        // for null itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with ClassCastException.
        JPH5Layout jp = (JPH5Layout) rootView;

        return new ItemJpH5Binding((JPH5Layout) rootView, jp);
    }
}
