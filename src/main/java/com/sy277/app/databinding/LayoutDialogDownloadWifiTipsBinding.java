/*
 * Inflates layout_dialog_download_wifi_tips and binds its LinearLayout root to two required
 * TextViews. inflate always hands the layout's own root to bind. bind checks both ids in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutDialogDownloadWifiTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    /**
     * The constructor is only reachable from bind, after both views have been found.
     */
    private LayoutDialogDownloadWifiTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDownloadWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDownloadWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so its return value is the layout root; attaching,
        // if requested, happens separately below.
        View root = inflater.inflate(R.layout.layout_dialog_download_wifi_tips, parent, false);
        if (attachToParent) {
            // This addView needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDownloadWifiTipsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // tv_cancel is checked first, so if both views are missing the error names tv_cancel.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutDialogDownloadWifiTipsBinding((LinearLayout) rootView, tvCancel, tvContinue);
        }
        // getResourceName expands the failing id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
