/*
 * Binds the item_game_list_card layout, whose root is a LinearLayout, to six child TextViews found
 * by id. inflate creates the tree and hands its root to bind. bind looks up the six children in
 * field order and builds the instance through the private constructor. If any child is missing, it
 * throws NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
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

public final class ItemGameListCardBinding implements ViewBinding {
    /**
     * Obtained in bind by casting the given view, so the layout's root must be a LinearLayout or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCardContent;

    @NonNull
    public final TextView tvCardDetail;

    @NonNull
    public final TextView tvCardRecharge;

    @NonNull
    public final TextView tvGameCardLeft;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvReceive;

    /**
     * Reachable only through bind, which passes arguments already checked for null, in the same
     * order as the fields.
     */
    private ItemGameListCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCardContent, @NonNull TextView tvCardDetail,
            @NonNull TextView tvCardRecharge, @NonNull TextView tvGameCardLeft,
            @NonNull TextView tvGameName, @NonNull TextView tvReceive) {
        this.rootView = rootView;
        this.tvCardContent = tvCardContent;
        this.tvCardDetail = tvCardDetail;
        this.tvCardRecharge = tvCardRecharge;
        this.tvGameCardLeft = tvGameCardLeft;
        this.tvGameName = tvGameName;
        this.tvReceive = tvReceive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind receives the card's own root; parent only
        // supplies layout params unless attachToParent adds the root afterwards. In that case
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_game_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A miss exits the labeled block with id left on the failing view. For example, if
        // tv_card_recharge is absent, the first two lookups succeed, the last three never run, and
        // the error names tv_card_recharge.
        missingId: {
            id = R.id.tv_card_content;
            TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCardContent == null) {
                break missingId;
            }

            id = R.id.tv_card_detail;
            TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDetail == null) {
                break missingId;
            }

            id = R.id.tv_card_recharge;
            TextView tvCardRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCardRecharge == null) {
                break missingId;
            }

            id = R.id.tv_game_card_left;
            TextView tvGameCardLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCardLeft == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            return new ItemGameListCardBinding((LinearLayout) rootView, tvCardContent, tvCardDetail,
                    tvCardRecharge, tvGameCardLeft, tvGameName, tvReceive);
        }
        // getResourceName turns the id into its package:type/entry name, which is appended to the
        // fixed prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
