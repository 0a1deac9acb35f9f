/*
 * Inflates layout_dialog_edit_ask_question and binds four required children of its LinearLayout
 * root: an EditText and three TextViews. inflate creates the tree and passes its root to bind.
 * bind looks up each id in turn and constructs the binding only when all four exist. A missing
 * view ends binding with a NullPointerException naming its id, so callers never see a partially
 * filled binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogEditAskQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAnswerCommit;

    @NonNull
    public final TextView tvBtnConfirm;

    @NonNull
    public final TextView tvDialogQuestion;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so every instance comes from bind with all four views already
     * verified.
     */
    private LayoutDialogEditAskQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAnswerCommit, @NonNull TextView tvBtnConfirm,
            @NonNull TextView tvDialogQuestion, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etAnswerCommit = etAnswerCommit;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvDialogQuestion = tvDialogQuestion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and no attaching; the returned root still
        // needs to be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root that bind expects.
        // A given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_dialog_edit_ask_question, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogEditAskQuestionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // The block is left at the first null, so check order sets the reported id. For example,
        // if tv_dialog_question and tv_title are both absent, tv_dialog_question is named.
        missingId: {
            id = R.id.et_answer_commit;
            // The result is cast to EditText on assignment, so a view of another class with this
            // id throws ClassCastException rather than being reported as missing.
            EditText etAnswerCommit = ViewBindings.findChildViewById(rootView, id);
            if (etAnswerCommit == null) {
                break missingId;
            }

            id = R.id.tv_btn_confirm;
            TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_question;
            TextView tvDialogQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogQuestion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the root of the layout.
            return new LayoutDialogEditAskQuestionBinding((LinearLayout) rootView, etAnswerCommit, tvBtnConfirm,
                    tvDialogQuestion, tvTitle);
        }
        // Only reached after a break; the numeric id is resolved to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
