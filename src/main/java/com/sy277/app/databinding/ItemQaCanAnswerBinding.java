/*
 * Gives typed access to the item_qa_can_answer layout: a LinearLayout root containing a nested
 * LinearLayout, an ImageView and five TextViews, one of them btnActionAnswer, which is held as a
 * TextView. Inflation and view lookup are split, so a caller can inflate a fresh tree through
 * inflate or reuse an existing view tree through bind. Both paths end in bind, which checks the
 * seven children in field order and either builds the binding or throws, naming the first absent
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

public final class ItemQaCanAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the layout must declare btn_action_answer as a TextView or a subclass
     * of it; any other type throws ClassCastException in bind.
     */
    @NonNull
    public final TextView btnActionAnswer;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvQaAnswerCount;

    @NonNull
    public final TextView tvQaQuestion;

    @NonNull
    public final TextView tvTime;

    private ItemQaCanAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnActionAnswer, @NonNull ImageView ivGameIcon,
            @NonNull LinearLayout llItem, @NonNull TextView tvGameName,
            @NonNull TextView tvQaAnswerCount, @NonNull TextView tvQaQuestion,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnActionAnswer = btnActionAnswer;
        this.ivGameIcon = ivGameIcon;
        this.llItem = llItem;
        this.tvGameName = tvGameName;
        this.tvQaAnswerCount = tvQaAnswerCount;
        this.tvQaQuestion = tvQaQuestion;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qa_can_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaCanAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // For example, if btn_action_answer, iv_game_icon and ll_item are present but tv_game_name
        // is not, the fourth check breaks out with id equal to R.id.tv_game_name, and the
        // remaining three lookups never run.
        missingId: {
            id = R.id.btn_action_answer;
            TextView btnActionAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnActionAnswer == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_qa_answer_count;
            TextView tvQaAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQaAnswerCount == null) {
                break missingId;
            }

            id = R.id.tv_qa_question;
            TextView tvQaQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQaQuestion == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is the same view the lookups searched; the cast requires it to be a
            // LinearLayout.
            return new ItemQaCanAnswerBinding((LinearLayout) rootView, btnActionAnswer, ivGameIcon,
                    llItem, tvGameName, tvQaAnswerCount, tvQaQuestion, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
