/*
 * Inflates layout_dialog_common and exposes its LinearLayout root plus four required TextViews
 * found by id. inflate builds the view tree and hands the root to bind. bind checks each id in a
 * fixed order and either constructs the binding or throws, so a returned instance never carries a
 * null field.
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

public final class LayoutDialogCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvDialogTitle;

    private LayoutDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root has no container to take layout parameters from
        // and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view manually below keeps the return value as the
        // inflated root, which bind requires.
        View root = inflater.inflate(R.layout.layout_dialog_common, parent, false);
        // If this is true, parent must be non-null, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCommonBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Lookups run in declaration order and the block exits at the first null. When several
        // views are absent, only the first is named; for example, missing tv_cancel and
        // tv_dialog_title reports tv_cancel.
        missingId: {
            id = R.id.tv_cancel;
            // The result is cast to TextView on assignment, so a view with this id but an
            // unrelated class throws ClassCastException before the null check.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new LayoutDialogCommonBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDialogMessage,
                    tvDialogTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
