/*
 * Gives typed access to the question-edit layout: a back ImageView, title and count text views, an
 * EditText, the btn_go_kefu TextView and two LinearLayout containers under a LinearLayout root.
 * inflate creates the view tree, optionally adds it to a parent, then hands the root to bind. bind
 * resolves the eight children in a fixed order and throws on the first one it cannot find, naming
 * its resource id. Only a fully resolved set of views reaches the private constructor, and the
 * fields are final.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentQuestionEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView. The layout's btn_go_kefu must be a TextView or a subclass, or bind
     * fails with ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final TextView btnGoKefu;

    @NonNull
    public final EditText etAskQuestion;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llEditQuestion;

    @NonNull
    public final TextView tvAskQuestions;

    @NonNull
    public final TextView tvGamePlayCount;

    @NonNull
    public final TextView tvTitle;

    private FragmentQuestionEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnGoKefu,
            @NonNull EditText etAskQuestion,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llEditQuestion,
            @NonNull TextView tvAskQuestions,
            @NonNull TextView tvGamePlayCount,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnGoKefu = btnGoKefu;
        this.etAskQuestion = etAskQuestion;
        this.ivBack = ivBack;
        this.llContentLayout = llContentLayout;
        this.llEditQuestion = llEditQuestion;
        this.tvAskQuestions = tvAskQuestions;
        this.tvGamePlayCount = tvGamePlayCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the returned view is this layout's root, not parent. parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_question_edit, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionEditBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path below can report which view was
        // missing.
        int id;
        missingId:
        {
            id = R.id.btn_go_kefu;
            TextView btnGoKefu = ViewBindings.findChildViewById(rootView, id);
            if (btnGoKefu == null) {
                break missingId;
            }

            id = R.id.et_ask_question;
            EditText etAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etAskQuestion == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Each lookup searches only below this binding's own root, so other layouts can reuse
            // the ll_content_layout id without conflict.
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_edit_question;
            LinearLayout llEditQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llEditQuestion == null) {
                break missingId;
            }

            id = R.id.tv_ask_questions;
            TextView tvAskQuestions = ViewBindings.findChildViewById(rootView, id);
            if (tvAskQuestions == null) {
                break missingId;
            }

            id = R.id.tv_game_play_count;
            TextView tvGamePlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGamePlayCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups passed. The cast requires the inflated top view to be a LinearLayout.
            return new FragmentQuestionEditBinding((LinearLayout) rootView, btnGoKefu, etAskQuestion,
                    ivBack, llContentLayout, llEditQuestion, tvAskQuestions, tvGamePlayCount, tvTitle);
        }
        // Example: if both tv_game_play_count and tv_title are missing, the break happens at
        // tv_game_play_count, and only that id is named in the message, because lookups stop at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
