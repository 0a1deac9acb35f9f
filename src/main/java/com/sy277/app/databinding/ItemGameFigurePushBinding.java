/*
 * Binds the item_game_figure_push layout, whose root is a FrameLayout, to four children: an
 * AppCompatImageView, a LinearLayout and two TextViews. Either inflate overload builds the tree
 * and calls bind. bind looks up the children in field order and builds the instance only if all
 * four are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameFigurePushBinding implements ViewBinding {
    /**
     * Comes from an unchecked cast in bind, so the layout's root must stay a FrameLayout or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivFigurePush;

    @NonNull
    public final LinearLayout llGameFigurePush;

    @NonNull
    public final TextView tvGameTitle;

    @NonNull
    public final TextView tvIdTag;

    private ItemGameFigurePushBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivFigurePush, @NonNull LinearLayout llGameFigurePush,
            @NonNull TextView tvGameTitle, @NonNull TextView tvIdTag) {
        this.rootView = rootView;
        this.ivFigurePush = ivFigurePush;
        this.llGameFigurePush = llGameFigurePush;
        this.tvGameTitle = tvGameTitle;
        this.tvIdTag = tvIdTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind sees the root and not the parent;
        // attachToParent then adds it by hand. Passing a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_game_figure_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameFigurePushBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null lookup exits with id still set to the missing view. For example, if
        // ll_game_figure_push is absent, tv_game_title and tv_id_tag are never searched, and the
        // message names ll_game_figure_push.
        missingId: {
            id = R.id.iv_figure_push;
            AppCompatImageView ivFigurePush = ViewBindings.findChildViewById(rootView, id);
            if (ivFigurePush == null) {
                break missingId;
            }

            id = R.id.ll_game_figure_push;
            LinearLayout llGameFigurePush = ViewBindings.findChildViewById(rootView, id);
            if (llGameFigurePush == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_id_tag;
            TextView tvIdTag = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTag == null) {
                break missingId;
            }

            return new ItemGameFigurePushBinding((FrameLayout) rootView, ivFigurePush,
                    llGameFigurePush, tvGameTitle, tvIdTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
