/*
 * Binds the item_layout_select_recycle layout, a LinearLayout root containing a nested
 * LinearLayout, an ImageView and two TextViews. inflate builds the tree and calls bind, which
 * finds item_view, iv_selectable, tv_xh_account and tv_xh_account_top_up in that order. Each
 * successful lookup fills one constructor argument. The first failure skips construction and
 * throws an exception with that resource's name.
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

public final class ItemLayoutSelectRecycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by the item_view ID, separate from the private rootView that getRoot returns.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final ImageView ivSelectable;

    @NonNull
    public final TextView tvXhAccount;

    /**
     * Snake-case IDs become camelCase fields, so tv_xh_account_top_up is exposed here as
     * tvXhAccountTopUp.
     */
    @NonNull
    public final TextView tvXhAccountTopUp;

    private ItemLayoutSelectRecycleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemView, @NonNull ImageView ivSelectable,
            @NonNull TextView tvXhAccount, @NonNull TextView tvXhAccountTopUp) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivSelectable = ivSelectable;
        this.tvXhAccount = tvXhAccount;
        this.tvXhAccountTopUp = tvXhAccountTopUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutSelectRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutSelectRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the new root, not parent; addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_select_recycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutSelectRecycleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // id is overwritten before each of the four lookups. If iv_selectable and tv_xh_account
        // were both missing, the second check breaks out first and the message names
        // iv_selectable.
        missingId: {
            id = R.id.item_view;
            LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.iv_selectable;
            ImageView ivSelectable = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectable == null) {
                break missingId;
            }

            id = R.id.tv_xh_account;
            TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvXhAccount == null) {
                break missingId;
            }

            id = R.id.tv_xh_account_top_up;
            TextView tvXhAccountTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvXhAccountTopUp == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException on this
            // cast after all children are found.
            return new ItemLayoutSelectRecycleBinding((LinearLayout) rootView, itemView, ivSelectable,
                    tvXhAccount, tvXhAccountTopUp);
        }
        // getResourceName maps the failing int ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
