/*
 * Inflates layout_dialog_download and binds six required children of its LinearLayout root,
 * including a NumberProgressBar from the app's widget package. Each inflate overload returns
 * bind's result. bind looks up the views one id at a time and either builds the binding through
 * the private constructor or throws on the first missing id. Fields are final and set only there,
 * so a binding never changes which views it refers to.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.numberprogressbar.NumberProgressBar;

public final class LayoutDialogDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView count;

    /**
     * This field is typed to the app's own widget class rather than a framework view.
     */
    @NonNull
    public final NumberProgressBar progress;

    @NonNull
    public final TextView textSize;

    @NonNull
    public final TextView tvNetSpeed;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private; bind supplies all six views after checking each for null.
     */
    private LayoutDialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull TextView count, @NonNull NumberProgressBar progress, @NonNull TextView textSize,
            @NonNull TextView tvNetSpeed, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.count = count;
        this.progress = progress;
        this.textSize = textSize;
        this.tvNetSpeed = tvNetSpeed;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root, which bind then
        // searches. The parent, when present, only provides layout parameters.
        View root = inflater.inflate(R.layout.layout_dialog_download, parent, false);
        // If this is true, parent must not be null, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDownloadBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each check exits the block on null, so only the first missing view is reported. For
        // example, with count and tv_title both absent, count is named.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.progress;
            // The assignment casts to NumberProgressBar, so the view with this id must be that
            // class or a subclass, or ClassCastException is thrown.
            NumberProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text_size;
            TextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            // This id is camelCase while its neighbours are snake_case; the reference must match
            // the layout exactly.
            id = R.id.tvNetSpeed;
            TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNetSpeed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutDialogDownloadBinding((LinearLayout) rootView, cancel, count, progress, textSize,
                    tvNetSpeed, tvTitle);
        }
        // The id left from the failed step is turned into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
