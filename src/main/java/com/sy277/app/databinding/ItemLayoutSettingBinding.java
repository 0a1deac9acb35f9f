/*
 * Binds the item_layout_setting layout, two TextViews under a LinearLayout root. inflate creates
 * the tree and passes its root to bind. bind resolves tv_sub_txt and then tv_txt and throws an
 * exception naming the first one that is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemLayoutSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved once by bind and held for the holder's lifetime, so callers update this text
     * without searching the tree again.
     */
    @NonNull
    public final TextView tvSubTxt;

    @NonNull
    public final TextView tvTxt;

    private ItemLayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTxt,
            @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.tvSubTxt = tvSubTxt;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the new root for bind; addView below attaches
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // tv_sub_txt is looked up before tv_txt, so a layout lacking both reports tv_sub_txt.
        missingId: {
            id = R.id.tv_sub_txt;
            TextView tvSubTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTxt == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ItemLayoutSettingBinding((LinearLayout) rootView, tvSubTxt, tvTxt);
        }
        // getResourceName converts the failing int ID into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
