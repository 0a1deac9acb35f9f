/*
 * Binds the item_game_list_activity layout, whose root is a LinearLayout, to six children: two
 * ImageViews, three TextViews and a plain View. Either inflate overload builds the tree and passes
 * the root to bind. bind resolves each child in field order and calls the private constructor only
 * when all six are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameListActivityBinding implements ViewBinding {
    /**
     * bind obtains this by an unchecked cast, so the layout's root has to remain a LinearLayout or
     * binding throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTagNewest;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTxtTag;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View viewLine;

    private ItemGameListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivTagNewest,
            @NonNull TextView tvAction, @NonNull TextView tvTitle, @NonNull TextView tvTxtTag,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivTagNewest = ivTagNewest;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.tvTxtTag = tvTxtTag;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from parent's
        // layout params without attaching it; addView then attaches it only on request, and a null
        // parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.item_game_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each child is searched only after the one before it is found. For example, with iv_arrow
        // and iv_tag_newest present but tv_action missing, id holds tv_action when the block is
        // left, and the three later ids are never searched.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_tag_newest;
            ImageView ivTagNewest = ViewBindings.findChildViewById(rootView, id);
            if (ivTagNewest == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_txt_tag;
            TextView tvTxtTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtTag == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemGameListActivityBinding((LinearLayout) rootView, ivArrow, ivTagNewest,
                    tvAction, tvTitle, tvTxtTag, viewLine);
        }
        // Resolves the int id back to its package:type/entry name so the thrown message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
