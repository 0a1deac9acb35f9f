/*
 * Binds the layout_dialog_question_answer_rule layout, with a FrameLayout root, a confirm Button
 * and two rule TextViews. inflate builds the tree and bind resolves the three children by id, in
 * order, into final fields. A missing child stops bind with a NullPointerException naming its id,
 * so a returned binding always has every field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogQuestionAnswerRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvQaRule1;

  @NonNull
  public final TextView tvQaRule2;

  private LayoutDialogQuestionAnswerRuleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvQaRule1, @NonNull TextView tvQaRule2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvQaRule1 = tvQaRule1;
    this.tvQaRule2 = tvQaRule2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the only attaching is done below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_question_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The cast to Button means a btn_confirm of another view type throws a ClassCastException
      // instead of the missing-view error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This runs after btn_confirm, so if both btn_confirm and tv_qa_rule_1 are absent, the
      // message names btn_confirm.
      id = R.id.tv_qa_rule_1;
      TextView tvQaRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaRule1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_2;
      TextView tvQaRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaRule2 == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root must be a FrameLayout for the
      // cast.
      return new LayoutDialogQuestionAnswerRuleBinding((FrameLayout) rootView, btnConfirm, tvQaRule1,
          tvQaRule2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
