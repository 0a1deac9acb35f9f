/*
 * Binds a layout rooted at a FrameLayout that holds a cancel Button and a confirm Button, so
 * callers reach both as fields. inflate creates the view and passes it to bind. bind looks up the
 * two buttons in order and throws an exception naming the first id it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_game_delete.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogGameDeleteBinding implements ViewBinding {


    @NonNull
    private final FrameLayout rootView;

    /**
     * The field named {@code btn_cancel} in the root view.
     */
    @NonNull
    public final Button btnCancel;

    /**
     * The field named {@code btn_confirm} in the root view.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * Reached only from bind once both buttons have been found, so neither field is ever null.
     */
    private LayoutDialogGameDeleteBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogGameDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGameDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the new root rather than parent. It is added
        // by hand below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_game_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogGameDeleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // btn_cancel is checked before btn_confirm, so if both are absent the error names
            // btn_cancel. A break from this block leaves id at the failing value for the message
            // below.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a FrameLayout.
            return new LayoutDialogGameDeleteBinding((FrameLayout) rootView, btnCancel, btnConfirm);
        }
        // The message joins the fixed prefix with the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
