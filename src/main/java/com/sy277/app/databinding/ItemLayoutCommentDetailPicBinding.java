/*
 * Binds the item_layout_comment_detail_pic layout, which holds a single ImageView under a
 * LinearLayout root. Either inflate overload creates the tree and calls bind. bind finds
 * iv_comment_pic and returns the holder, or throws an exception naming that ID when the view is
 * absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemLayoutCommentDetailPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved once in bind, so callers set content on the image through this field rather than by
     * searching the tree again.
     */
    @NonNull
    public final ImageView ivCommentPic;

    private ItemLayoutCommentDetailPicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCommentPic) {
        this.rootView = rootView;
        this.ivCommentPic = ivCommentPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutCommentDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCommentDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root, not parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_layout_comment_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCommentDetailPicBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_comment_pic;
            ImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentPic == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException on
            // this cast.
            return new ItemLayoutCommentDetailPicBinding((LinearLayout) rootView, ivCommentPic);
        }
        // getResourceName converts the int ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
