/*
 * Binds the item_kefu_detail layout: a LinearLayout root with two TextViews and one plain View,
 * all required. The inflate overloads create the tree and delegate to bind. bind resolves
 * tv_content, tv_title and view_tag in that order and throws, naming the id, at the first one
 * missing. The private constructor then stores the four references once.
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

public final class ItemKefuDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTag;

    private ItemKefuDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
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
    public static ItemKefuDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's XML layout_ attributes produce no
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKefuDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_kefu_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKefuDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_content;
            // findChildViewById searches the root's descendants, not the root, and yields null if
            // none has the id.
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
            // Typed as a plain View, so any widget with this id satisfies the lookup; only its
            // absence fails.
            View viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all lookups
            // succeeded.
            return new ItemKefuDetailBinding((LinearLayout) rootView, tvContent, tvTitle, viewTag);
        }
        // For example, if only view_tag is absent, tv_content and tv_title are found, the third
        // lookup breaks out, and the message ends in "id/view_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
