/*
 * Binds the item_game_first_title layout, whose root is a LinearLayout, to two children: a
 * TextView and a plain View. inflate creates the tree and passes its root to bind. bind finds both
 * children, casts the root and builds the instance, or throws NullPointerException naming the
 * first child it cannot find.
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

public final class ItemGameFirstTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View v1;

    private ItemGameFirstTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
            @NonNull View v1) {
        this.rootView = rootView;
        this.tv = tv;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameFirstTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameFirstTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned root is the layout's own; when
        // attachToParent is true, the root is added to parent afterwards, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_game_first_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameFirstTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The tv lookup runs first, so if both children are missing, the message names tv and the
        // v1 lookup never runs.
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            return new ItemGameFirstTitleBinding((LinearLayout) rootView, tv, v1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
