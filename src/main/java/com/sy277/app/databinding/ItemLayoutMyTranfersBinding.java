/*
 * Binds the item_layout_my_tranfers layout: an icon ImageView, a nested LinearLayout and two
 * TextViews inside a LinearLayout root. The layout has a child whose ID is rootView, so the root
 * itself is kept in a private field named root, and that child gets the public rootView field.
 * inflate creates the tree and passes it to bind. bind looks up the children in order and throws
 * on the first one that is absent.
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

public final class ItemLayoutMyTranfersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView gameIconIV;

    /**
     * A child LinearLayout with the ID rootView, distinct from the object getRoot returns; code
     * that needs the item's outer view must call getRoot instead.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGameName;

    private ItemLayoutMyTranfersBinding(@NonNull LinearLayout root, @NonNull ImageView gameIconIV,
            @NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
            @NonNull TextView tvGameName) {
        this.root = root;
        this.gameIconIV = gameIconIV;
        this.rootView = rootView;
        this.tvEndTime = tvEndTime;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLayoutMyTranfersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutMyTranfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the new root rather than parent; addView below
        // needs a non-null parent when attaching.
        View root = inflater.inflate(R.layout.item_layout_my_tranfers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutMyTranfersBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            // Lookups run gameIconIV, rootView, tv_end_time, tv_game_name, with id overwritten
            // before each, so a failure reports the earliest absent ID in that order.
            id = R.id.gameIconIV;
            ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
            if (gameIconIV == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The local is named rootView_ because the parameter already uses rootView; the
            // parameter stays the search root, and this local holds the child.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            // The parameter becomes the private root, and the child rootView_ becomes the public
            // rootView field.
            return new ItemLayoutMyTranfersBinding((LinearLayout) rootView, gameIconIV, rootView_,
                    tvEndTime, tvGameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
