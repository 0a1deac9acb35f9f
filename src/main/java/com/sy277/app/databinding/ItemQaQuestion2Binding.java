/*
 * Binds the item_qa_question_2 layout, a LinearLayout root with one ImageView and three TextViews.
 * The root is stored twice: the private rootView_ backs getRoot, and the public rootView field
 * refers to the same LinearLayout object, so callers can reach the root either way. inflate builds
 * the tree and calls bind, which checks each child in order and throws, naming the first missing
 * ID.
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

public final class ItemQaQuestion2Binding implements ViewBinding {
    /**
     * Named with a trailing underscore because the public field rootView already takes that name;
     * after bind, both hold the same object.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivUserImage;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * return the same instance.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAllAnswer;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvGameQuestionTitle;

    private ItemQaQuestion2Binding(@NonNull LinearLayout rootView_,
            @NonNull ImageView ivUserImage, @NonNull LinearLayout rootView,
            @NonNull TextView tvAllAnswer, @NonNull TextView tvAnswer,
            @NonNull TextView tvGameQuestionTitle) {
        this.rootView_ = rootView_;
        this.ivUserImage = ivUserImage;
        this.rootView = rootView;
        this.tvAllAnswer = tvAllAnswer;
        this.tvAnswer = tvAnswer;
        this.tvGameQuestionTitle = tvGameQuestionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemQaQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaQuestion2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qa_question_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaQuestion2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.iv_user_image;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            // The root is cast here, after the first lookup, so a root that is not a LinearLayout
            // throws ClassCastException only if iv_user_image was found first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_all_answer;
            TextView tvAllAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_game_question_title;
            TextView tvGameQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameQuestionTitle == null) {
                break missingId;
            }

            return new ItemQaQuestion2Binding((LinearLayout) rootView, ivUserImage, root,
                    tvAllAnswer, tvAnswer, tvGameQuestionTitle);
        }
        // id holds whichever of the four lookups failed, for example R.id.tv_answer when the image
        // and tv_all_answer were found but tv_answer was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
