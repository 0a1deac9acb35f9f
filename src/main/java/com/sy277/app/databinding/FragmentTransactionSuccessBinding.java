/*
 * Gives typed access to the three views of the fragment_transaction_success layout: a download
 * button, a content container and a return label. The inflate overloads build the tree and pass it
 * to bind, which resolves each ID and constructs the object. bind throws if any of the three views
 * is absent, and the root must be a LinearLayout.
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

public final class FragmentTransactionSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownloadGame;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvReturn;

    /**
     * Reached only from bind, once all three views have been found.
     */
    private FragmentTransactionSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDownloadGame, @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.btnDownloadGame = btnDownloadGame;
        this.llContentLayout = llContentLayout;
        this.tvReturn = tvReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_transaction_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionSuccessBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // There are three lookups in the order button, container, label. The first one that comes
        // back null breaks out to the throw below.
        missingId: {
            id = R.id.btn_download_game;
            Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadGame == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentTransactionSuccessBinding((LinearLayout) rootView, btnDownloadGame,
                    llContentLayout, tvReturn);
        }
        // id holds the ID of the lookup that failed, which is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
