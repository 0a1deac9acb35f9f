/*
 * Binds the item_detail_card_title layout, a ConstraintLayout root with four required child views,
 * two of them ShapeFrameLayout instances from an external shape library. inflate creates the tree
 * and passes its root to bind. bind checks the four IDs in order and either returns a binding with
 * every field set or throws with the resource name of the first missing one.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.sy277.app.R;

public final class ItemDetailCardTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeFrameLayout l1;

    @NonNull
    public final ShapeFrameLayout l2;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvPurchase;

    private ItemDetailCardTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeFrameLayout l1,
            @NonNull ShapeFrameLayout l2, @NonNull TextView tvNormal, @NonNull TextView tvPurchase) {
        this.rootView = rootView;
        this.l1 = l1;
        this.l2 = l2;
        this.tvNormal = tvNormal;
        this.tvPurchase = tvPurchase;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater, so the returned root is the layout's own root; a
        // true attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_detail_card_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailCardTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives each failed lookup one shared exit to the error path, with id
        // left on the failing view.
        missingId: {
            id = R.id.l1;
            // The found view must be a ShapeFrameLayout; a view of another class with this ID
            // throws ClassCastException here.
            ShapeFrameLayout l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.l2;
            ShapeFrameLayout l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }

            id = R.id.tvNormal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tvPurchase;
            TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchase == null) {
                break missingId;
            }

            // The root is cast after every lookup has passed; a root of another class throws
            // ClassCastException.
            return new ItemDetailCardTitleBinding((ConstraintLayout) rootView, l1, l2, tvNormal, tvPurchase);
        }
        // Turns the numeric ID of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
