/*
 * Wraps the item_kefu_main_titles layout, a LinearLayout root holding one TextView, so callers
 * reach tvTitle without their own findViewById calls. Both inflate overloads lead into bind. bind
 * resolves the child and either builds the holder or throws an exception naming the absent ID.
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

public final class ItemKefuMainTitlesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemKefuMainTitlesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKefuMainTitlesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to apply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKefuMainTitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would then return parent
        // rather than the new root, and bind needs the new root. The addView below does the
        // attaching, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_kefu_main_titles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKefuMainTitlesBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemKefuMainTitlesBinding((LinearLayout) rootView, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the tv_title entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
