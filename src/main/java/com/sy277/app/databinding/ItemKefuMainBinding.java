/*
 * Binds the item_kefu_main layout: a LinearLayout root with four required descendants, namely an
 * InnerGridView, an ImageView, a nested LinearLayout and a TextView. The inflate overloads build
 * the tree and call bind. bind resolves grid, ic_kefu_icon, ll_kefu_item and tv_kefu_title_1 in
 * that order and throws on the first one absent. Only when all four are found does the private
 * constructor store them.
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
import com.sy277.app.widget.InnerGridView;

public final class ItemKefuMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InnerGridView grid;

    @NonNull
    public final ImageView icKefuIcon;

    /**
     * Found among the root's descendants by id, so it is a different view from getRoot() even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llKefuItem;

    @NonNull
    public final TextView tvKefuTitle1;

    private ItemKefuMainBinding(@NonNull LinearLayout rootView, @NonNull InnerGridView grid,
            @NonNull ImageView icKefuIcon, @NonNull LinearLayout llKefuItem,
            @NonNull TextView tvKefuTitle1) {
        this.rootView = rootView;
        this.grid = grid;
        this.icKefuIcon = icKefuIcon;
        this.llKefuItem = llKefuItem;
        this.tvKefuTitle1 = tvKefuTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKefuMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are built from the root's XML attributes until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKefuMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, so attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_kefu_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKefuMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out here with id set to the missing view's id, and the remaining
        // lookups are not tried.
        missingId: {
            id = R.id.grid;
            // Typed as InnerGridView, so a view of another class under this id raises
            // ClassCastException instead of the missing-view error.
            InnerGridView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.ic_kefu_icon;
            ImageView icKefuIcon = ViewBindings.findChildViewById(rootView, id);
            if (icKefuIcon == null) {
                break missingId;
            }

            id = R.id.ll_kefu_item;
            LinearLayout llKefuItem = ViewBindings.findChildViewById(rootView, id);
            if (llKefuItem == null) {
                break missingId;
            }

            id = R.id.tv_kefu_title_1;
            TextView tvKefuTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKefuTitle1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ItemKefuMainBinding((LinearLayout) rootView, grid, icKefuIcon, llKefuItem,
                    tvKefuTitle1);
        }
        // For example, if only ll_kefu_item is absent, grid and ic_kefu_icon are found, the third
        // lookup breaks out, and the message ends in "id/ll_kefu_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
