/*
 * Inflates or binds the item_detail_qa layout and keeps its root ConstraintLayout and three
 * TextViews as final fields. Both inflate overloads end in bind. bind finds each required child by
 * ID in a fixed order and throws if any one is absent. The object only holds references taken at
 * bind time, so it belongs to that one view tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemDetailQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvQuestionCountSolved;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private ItemDetailQaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAskQuestions,
      @NonNull TextView tvQuestionCountSolved, @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.tvAskQuestions = tvAskQuestions;
    this.tvQuestionCountSolved = tvQuestionCountSolved;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens afterwards through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQaBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When a lookup returns null, the break leaves id on the
    // view that was not found: if tv_ask_questions exists but tv_question_count_solved does not,
    // id holds the second.
    missingId: {
      id = R.id.tv_ask_questions;
      TextView tvAskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestions == null) {
        break missingId;
      }

      id = R.id.tv_question_count_solved;
      TextView tvQuestionCountSolved = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCountSolved == null) {
        break missingId;
      }

      id = R.id.tv_user_count_played_game;
      TextView tvUserCountPlayedGame = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountPlayedGame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDetailQaBinding((ConstraintLayout) rootView, tvAskQuestions,
          tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    // Only reached through a break. The numeric ID becomes its full resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
