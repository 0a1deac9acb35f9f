/*
 * Holds typed references to the views of the item_game_download layout, whose root is a
 * LinearLayout, so callers reach its eight child views without repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by id and hands them to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. An instance
 * is built only after all eight lookups succeed, so no public field is ever null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDownloadBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; bind obtains it by casting the view it is given, so the
     * layout's root must be a LinearLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downloadSize;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llItemDownload;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView netSpeed;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private so that every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ItemGameDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView downloadSize, @NonNull ImageView icon,
            @NonNull LinearLayout llItemDownload, @NonNull TextView name,
            @NonNull TextView netSpeed, @NonNull ProgressBar pbProgress,
            @NonNull TextView tvDownload, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.downloadSize = downloadSize;
        this.icon = icon;
        this.llItemDownload = llItemDownload;
        this.name = name;
        this.netSpeed = netSpeed;
        this.pbProgress = pbProgress;
        this.tvDownload = tvDownload;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container to build layout params for the
        // root from, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching; passing parent still lets the
        // inflater build the root's layout params from it, and addView below does the attaching. A
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_game_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameDownloadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id into id before the null test, so the first missing child
        // breaks out with id naming that view. Lookups run in field order, so if both icon and
        // name are missing, the error names icon and the later views are never searched.
        missingId: {
            id = R.id.downloadSize;
            TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
            if (downloadSize == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_item_download;
            LinearLayout llItemDownload = ViewBindings.findChildViewById(rootView, id);
            if (llItemDownload == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.netSpeed;
            TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
            if (netSpeed == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new ItemGameDownloadBinding((LinearLayout) rootView, downloadSize, icon,
                    llItemDownload, name, netSpeed, pbProgress, tvDownload, tvProgress);
        }
        // getResourceName gives the full package:type/entry form, so the message is "Missing
        // required view with ID: " followed by, for example, the qualified name of the netSpeed
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
