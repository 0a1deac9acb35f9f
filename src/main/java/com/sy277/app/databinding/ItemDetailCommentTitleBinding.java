/*
 * Binds the item_detail_comment_title layout, whose ConstraintLayout root holds one required
 * TextView. inflate builds the tree and delegates to bind, which throws if that view is missing
 * and otherwise wraps both views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemDetailCommentTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCommentCount;

    /**
     * Only bind calls this, with tvCommentCount already checked for null.
     */
    private ItemDetailCommentTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommentCount) {
        this.rootView = rootView;
        this.tvCommentCount = tvCommentCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind receives the layout root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_detail_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailCommentTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCommentCount;
            // Searches below the root only; a view with this ID that is not a TextView throws
            // ClassCastException here.
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemDetailCommentTitleBinding((ConstraintLayout) rootView, tvCommentCount);
        }
        // The single lookup means that, on failure, id is always R.id.tvCommentCount, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
