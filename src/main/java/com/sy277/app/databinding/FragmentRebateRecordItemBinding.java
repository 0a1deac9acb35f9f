/*
 * Binds the rebate-record-item layout. Its top view is a FrameLayout containing an AppBarLayout, a
 * CollapsingToolbarLayout, a container FrameLayout, round and square image views, a title row, a
 * text view and a nested FrameLayout whose id is rootView. Because that nested view takes the
 * public field name rootView, the top view is stored in rootView_, and getRoot returns rootView_.
 * inflate builds the tree and passes its root to bind, which resolves the eight children in order
 * and throws on the first missing one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentRebateRecordItemBinding implements ViewBinding {
    /**
     * The inflated top view. The trailing underscore keeps it apart from the public rootView
     * field, which is a descendant.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivImageRound;

    @NonNull
    public final ImageView ivImageSquare;

    @NonNull
    public final LinearLayout llGameTitle;

    /**
     * The nested FrameLayout found by R.id.rootView, not the layout's top view; code that needs
     * the top view must call getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvCommonProblems;

    private FragmentRebateRecordItemBinding(
            @NonNull FrameLayout rootView_,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsing,
            @NonNull FrameLayout flContainer,
            @NonNull ImageView ivImageRound,
            @NonNull ImageView ivImageSquare,
            @NonNull LinearLayout llGameTitle,
            @NonNull FrameLayout rootView,
            @NonNull TextView tvCommonProblems
    ) {
        this.rootView_ = rootView_;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.flContainer = flContainer;
        this.ivImageRound = ivImageRound;
        this.ivImageSquare = ivImageSquare;
        this.llGameTitle = llGameTitle;
        this.rootView = rootView;
        this.tvCommonProblems = tvCommonProblems;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns rootView_, the top view, never the rootView field.
        return rootView_;
    }

    @NonNull
    public static FragmentRebateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebateRecordItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so bind receives this layout's root rather than parent; parent, if
        // any, only supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_rebate_record_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRebateRecordItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so a break leaves it naming the first view not found.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_image_round;
            ImageView ivImageRound = ViewBindings.findChildViewById(rootView, id);
            if (ivImageRound == null) {
                break missingId;
            }

            id = R.id.iv_image_square;
            ImageView ivImageSquare = ViewBindings.findChildViewById(rootView, id);
            if (ivImageSquare == null) {
                break missingId;
            }

            id = R.id.ll_game_title;
            LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGameTitle == null) {
                break missingId;
            }

            // The local is named rootViewChild because the parameter already uses the name
            // rootView. findChildViewById searches the subtrees of the root's children, not the
            // root itself, so the match is the nested view.
            id = R.id.rootView;
            FrameLayout rootViewChild = ViewBindings.findChildViewById(rootView, id);
            if (rootViewChild == null) {
                break missingId;
            }

            id = R.id.tv_common_problems;
            TextView tvCommonProblems = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonProblems == null) {
                break missingId;
            }

            // The first argument is the top view cast to FrameLayout, which throws
            // ClassCastException if the layout's top view is of another type. rootViewChild fills
            // the public rootView field.
            return new FragmentRebateRecordItemBinding((FrameLayout) rootView, appBarLayout, collapsing,
                    flContainer, ivImageRound, ivImageSquare, llGameTitle, rootViewChild, tvCommonProblems);
        }
        // Example: if iv_image_square is absent, the four earlier lookups pass, id holds
        // R.id.iv_image_square, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
