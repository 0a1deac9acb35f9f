/*
 * Binds the item_kefu_pro_list layout: two TextViews and a plain View under a LinearLayout root,
 * each looked up by ID once so callers reuse the references. inflate builds the tree and passes
 * its root to bind. bind checks the children in the order tv_content, tv_title, view_tag and
 * throws for the first one that is absent.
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

public final class ItemKefuProListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so bind accepts any widget carrying the view_tag ID, and callers get
     * just the base View API.
     */
    @NonNull
    public final View viewTag;

    private ItemKefuProListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvTitle, @NonNull View viewTag) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewTag = viewTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKefuProListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKefuProListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call returns the new root for bind; addView below
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_kefu_pro_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKefuProListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_tag;
            View viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a wrong
            // root type would surface as ClassCastException.
            return new ItemKefuProListBinding((LinearLayout) rootView, tvContent, tvTitle, viewTag);
        }
        // For example, a layout lacking view_tag arrives here with id still set to R.id.view_tag,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
