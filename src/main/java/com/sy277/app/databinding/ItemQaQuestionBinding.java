/*
 * Maps the item_qa_question layout onto eleven public fields: a FrameLayout, four nested
 * LinearLayouts, five TextViews and the LinearLayout root itself. The private rootView_ backs
 * getRoot, while bind assigns the same root object to the public rootView, so both names point at
 * one view. Either inflate overload creates the tree and hands it to bind. bind resolves the ten
 * children in a fixed order and throws on the first one it cannot find, leaving no partly built
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemQaQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final FrameLayout flNoAnswerList;

    @NonNull
    public final LinearLayout llAnswer1;

    @NonNull
    public final LinearLayout llAnswer2;

    @NonNull
    public final LinearLayout llAnswerAll;

    @NonNull
    public final LinearLayout llAnswerList;

    /**
     * Holds the root LinearLayout rather than a child; it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAllAnswer;

    @NonNull
    public final TextView tvAnswer1;

    @NonNull
    public final TextView tvAnswer2;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGameQuestionTitle;

    /**
     * Argument order matches the field order, with the root passed twice: first as rootView_ and
     * again as rootView.
     */
    private ItemQaQuestionBinding(@NonNull LinearLayout rootView_,
            @NonNull FrameLayout flNoAnswerList, @NonNull LinearLayout llAnswer1,
            @NonNull LinearLayout llAnswer2, @NonNull LinearLayout llAnswerAll,
            @NonNull LinearLayout llAnswerList, @NonNull LinearLayout rootView,
            @NonNull TextView tvAllAnswer, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
            @NonNull TextView tvDate, @NonNull TextView tvGameQuestionTitle) {
        this.rootView_ = rootView_;
        this.flNoAnswerList = flNoAnswerList;
        this.llAnswer1 = llAnswer1;
        this.llAnswer2 = llAnswer2;
        this.llAnswerAll = llAnswerAll;
        this.llAnswerList = llAnswerList;
        this.rootView = rootView;
        this.tvAllAnswer = tvAllAnswer;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvDate = tvDate;
        this.tvGameQuestionTitle = tvGameQuestionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from the container's layout params
        // without attaching it yet.
        View root = inflater.inflate(R.layout.item_qa_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // The ten lookups run top to bottom. If fl_no_answer_list is present but ll_answer_1 is
        // not, the second check breaks with id set to R.id.ll_answer_1, and the later eight
        // lookups are skipped.
        missingId: {
            id = R.id.fl_no_answer_list;
            FrameLayout flNoAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (flNoAnswerList == null) {
                break missingId;
            }

            id = R.id.ll_answer_1;
            LinearLayout llAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer1 == null) {
                break missingId;
            }

            id = R.id.ll_answer_2;
            LinearLayout llAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer2 == null) {
                break missingId;
            }

            id = R.id.ll_answer_all;
            LinearLayout llAnswerAll = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerAll == null) {
                break missingId;
            }

            id = R.id.ll_answer_list;
            LinearLayout llAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerList == null) {
                break missingId;
            }

            // Cast between lookups: it throws ClassCastException if the root is not a
            // LinearLayout, but only once the five layout children before it have all been found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_all_answer;
            TextView tvAllAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer_1;
            TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer1 == null) {
                break missingId;
            }

            id = R.id.tv_answer_2;
            TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer2 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_game_question_title;
            TextView tvGameQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameQuestionTitle == null) {
                break missingId;
            }

            // The first argument and root are the same LinearLayout, filling both rootView_ and
            // the public rootView.
            return new ItemQaQuestionBinding((LinearLayout) rootView, flNoAnswerList, llAnswer1,
                    llAnswer2, llAnswerAll, llAnswerList, root, tvAllAnswer, tvAnswer1, tvAnswer2,
                    tvDate, tvGameQuestionTitle);
        }
        // Converts the ID left in id into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
