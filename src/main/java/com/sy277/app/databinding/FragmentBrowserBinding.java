/*
 * Binds the seven views of the fragment_browser layout under a LinearLayout root. They are a
 * toolbar row with back and title views, a ProgressBar, a close TextView, a plain View and a
 * WebView. Both inflate overloads inflate the layout and delegate to bind. bind resolves each view
 * by ID in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException that names the first missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icActionbarBack;

    @NonNull
    public final TextView icActionbarTitle;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvClosePage;

    /**
     * Typed only as View, so bind accepts any view class for this ID and no cast can fail on it.
     */
    @NonNull
    public final View vStatus;

    /**
     * References the WebView that is found in the layout; this binding does no setup on it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Reachable only through bind, which passes a non-null value for every argument.
     */
    private FragmentBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView icActionbarBack,
            @NonNull TextView icActionbarTitle, @NonNull LinearLayout llToolbar, @NonNull ProgressBar progress,
            @NonNull TextView tvClosePage, @NonNull View vStatus, @NonNull WebView webView) {
        this.rootView = rootView;
        this.icActionbarBack = icActionbarBack;
        this.icActionbarTitle = icActionbarTitle;
        this.llToolbar = llToolbar;
        this.progress = progress;
        this.tvClosePage = tvClosePage;
        this.vStatus = vStatus;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller is responsible for adding the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot set to false so that the layout root is returned and passed
        // to bind. When attachToParent is true, parent must be non-null for the addView call
        // below.
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the view
        // that was not found.
        missingId: {
            id = R.id.ic_actionbar_back;
            ImageView icActionbarBack = ViewBindings.findChildViewById(rootView, id);
            if (icActionbarBack == null) {
                break missingId;
            }

            id = R.id.ic_actionbar_title;
            TextView icActionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (icActionbarTitle == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            // Every lookup after this one is skipped if no ProgressBar is found for this ID, and
            // the exception then names this ID.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_close_page;
            TextView tvClosePage = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePage == null) {
                break missingId;
            }

            id = R.id.v_status;
            // Any view class satisfies this lookup, because the local is typed only as View.
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Assumes that the root is a LinearLayout. A different root type throws a
            // ClassCastException here, even though every child lookup succeeded.
            return new FragmentBrowserBinding((LinearLayout) rootView, icActionbarBack, icActionbarTitle, llToolbar,
                    progress, tvClosePage, vStatus, webView);
        }
        // getResourceName turns the last assigned id into a readable name, so the message points
        // to the first view in lookup order that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
