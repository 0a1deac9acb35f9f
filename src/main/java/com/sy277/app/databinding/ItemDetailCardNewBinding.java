/*
 * Binds the item_detail_card_new layout, a ConstraintLayout holding six TextViews. The inflate
 * methods create the tree and delegate to bind, which also accepts a row that is already inflated.
 * bind finds the six views in declaration order and builds an instance only if all exist.
 * Otherwise it throws a NullPointerException naming the first missing ID, so every field of a
 * returned binding is non-null.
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

public final class ItemDetailCardNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCardInfo;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvTerms;

    /**
     * Private and called only from bind, which has already null-checked every argument.
     */
    private ItemDetailCardNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardInfo,
            @NonNull TextView tvDes, @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvReceive,
            @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.tvCardInfo = tvCardInfo;
        this.tvDes = tvDes;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvReceive = tvReceive;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, is only used to build LayoutParams for the root; attaching happens
        // afterwards by hand, so bind gets the layout root, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_detail_card_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailCardNewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block; id has been set just before each search, so it
        // names the failing view.
        missingId: {
            id = R.id.tvCardInfo;
            // A view with this ID that is not a TextView throws ClassCastException at this
            // assignment rather than being reported as missing.
            TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardInfo == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReceive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new ItemDetailCardNewBinding((ConstraintLayout) rootView, tvCardInfo, tvDes, tvLeft, tvName,
                    tvReceive, tvTerms);
        }
        // Example: with tvReceive absent, the first four lookups pass, id is R.id.tvReceive, and
        // the message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
