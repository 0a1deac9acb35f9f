/*
 * Binds the item_game_h5_played layout, whose root is a LinearLayout, to a HorizontalScrollView
 * and two LinearLayouts found by id. inflate creates the tree and calls bind. bind looks up the
 * three children in field order and builds the instance only if all are present. Otherwise it
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameH5PlayedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A HorizontalScrollView accepts only one direct child, and adding a second throws
     * IllegalStateException, so any views added at run time must go into a child container rather
     * than into this view.
     */
    @NonNull
    public final HorizontalScrollView hsH5PlayNewList;

    @NonNull
    public final LinearLayout llH5PlayNewList;

    @NonNull
    public final LinearLayout llMainHeaderH5PlayNew;

    private ItemGameH5PlayedBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsH5PlayNewList, @NonNull LinearLayout llH5PlayNewList,
            @NonNull LinearLayout llMainHeaderH5PlayNew) {
        this.rootView = rootView;
        this.hsH5PlayNewList = hsH5PlayNewList;
        this.llH5PlayNewList = llH5PlayNewList;
        this.llMainHeaderH5PlayNew = llMainHeaderH5PlayNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true, so
        // bind always receives the LinearLayout root itself. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.item_game_h5_played, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameH5PlayedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id is set before each lookup, so a miss exits with it naming that view. For example,
        // if ll_h5_play_new_list is absent, the message names it and ll_main_header_h5_play_new is
        // never searched.
        missingId: {
            id = R.id.hs_h5_play_new_list;
            HorizontalScrollView hsH5PlayNewList = ViewBindings.findChildViewById(rootView, id);
            if (hsH5PlayNewList == null) {
                break missingId;
            }

            id = R.id.ll_h5_play_new_list;
            LinearLayout llH5PlayNewList = ViewBindings.findChildViewById(rootView, id);
            if (llH5PlayNewList == null) {
                break missingId;
            }

            id = R.id.ll_main_header_h5_play_new;
            LinearLayout llMainHeaderH5PlayNew = ViewBindings.findChildViewById(rootView, id);
            if (llMainHeaderH5PlayNew == null) {
                break missingId;
            }

            return new ItemGameH5PlayedBinding((LinearLayout) rootView, hsH5PlayNewList,
                    llH5PlayNewList, llMainHeaderH5PlayNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
