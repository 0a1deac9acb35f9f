/*
 * Inflates layout_dialog_download_app and binds its RelativeLayout root to four required children:
 * a Button, an ImageView, a ProgressBar and a TextView. The two inflate overloads both finish in
 * bind. bind verifies each id in order and calls the private constructor only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id, so returned
 * bindings hold no null fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogDownloadAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is reached only from bind, with every argument already confirmed non-null.
     */
    private LayoutDialogDownloadAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDownload,
            @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and does not attach; the caller is left to add the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root rather than the
        // parent. The parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_dialog_download_app, parent, false);
        // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDownloadAppBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Lookups stop at the first null, so lookup order decides the reported id. For example,
        // with both ivIcon and tvName absent, ivIcon is named.
        missingId: {
            // The ids here mix camelCase and snake_case, as in progress_bar below. Each reference
            // must match the layout's id exactly as written.
            id = R.id.btnDownload;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The assignment casts to ProgressBar, so a view of another class with this id fails
            // with ClassCastException before the null check.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the layout.
            return new LayoutDialogDownloadAppBinding((RelativeLayout) rootView, btnDownload, ivIcon, progressBar,
                    tvName);
        }
        // getResourceName resolves the id left by the failed step into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
