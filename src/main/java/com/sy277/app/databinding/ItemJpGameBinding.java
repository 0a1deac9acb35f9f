/*
 * Binds the item_jp_game layout: a FrameLayout root with twelve required descendants, namely two
 * ImageViews, eight TextViews, a LinearLayout and a ViewStub. The inflate overloads build the tree
 * and pass its root to bind. bind finds each child by id in field order and throws, naming the id,
 * on the first one missing. Only after all twelve are found does it call the private constructor,
 * which stores the references once.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemJpGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView name2;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvGenre;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final LinearLayout v;

    /**
     * Holds the ViewStub itself, not the view it inflates. After ViewStub.inflate() the stub
     * leaves its parent, so the inflated view has to be taken from inflate()'s return value, and
     * the stub can be inflated only once.
     */
    @NonNull
    public final ViewStub vsSpeed;

    /**
     * Private, so instances come only from bind; the parameter order must match the order in which
     * bind passes the views.
     */
    private ItemJpGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView iv, @NonNull TextView name2, @NonNull TextView tvDes,
            @NonNull TextView tvDiscount, @NonNull TextView tvDownload, @NonNull TextView tvGenre,
            @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull LinearLayout v, @NonNull ViewStub vsSpeed) {
        this.rootView = rootView;
        this.icon = icon;
        this.iv = iv;
        this.name2 = name2;
        this.tvDes = tvDes;
        this.tvDiscount = tvDiscount;
        this.tvDownload = tvDownload;
        this.tvGenre = tvGenre;
        this.tvName = tvName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.v = v;
        this.vsSpeed = vsSpeed;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJpGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJpGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied via addView rather than by the inflater, so bind always
        // receives the layout's root. A true flag with a null parent throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.item_jp_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJpGameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves this block early with id holding the missing view's id; later
        // lookups are skipped.
        missingId: {
            id = R.id.icon;
            // Only descendants of rootView are searched, and null means no descendant has this id.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.name2;
            TextView name2 = ViewBindings.findChildViewById(rootView, id);
            if (name2 == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvGenre;
            TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.v;
            // The result is typed as LinearLayout, so a view of another class under this id raises
            // ClassCastException rather than the missing-view error.
            LinearLayout v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.vsSpeed;
            // The stub is found like any other child, so bind expects it still to be in the tree,
            // that is, before it has been inflated.
            ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
            if (vsSpeed == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new ItemJpGameBinding((FrameLayout) rootView, icon, iv, name2, tvDes, tvDiscount,
                    tvDownload, tvGenre, tvName, tvTag1, tvTag2, v, vsSpeed);
        }
        // For example, if only tvName is absent, the seven earlier lookups succeed, the eighth
        // breaks out, and the message ends in "id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
