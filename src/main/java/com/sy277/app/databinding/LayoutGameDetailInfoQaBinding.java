/*
 * Gives typed access to the layout_game_detail_info_qa layout, whose LinearLayout root is exposed
 * both through getRoot and as the public llGameDetailQa field, plus three TextViews found beneath
 * it. The inflate overloads inflate the layout and pass the root to bind, which checks the three
 * text views in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class LayoutGameDetailInfoQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through it act on the whole layout root.
   */
  @NonNull
  public final LinearLayout llGameDetailQa;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvQuestionCountSolved;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private LayoutGameDetailInfoQaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameDetailQa, @NonNull TextView tvAskQuestions,
      @NonNull TextView tvQuestionCountSolved, @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.llGameDetailQa = llGameDetailQa;
    this.tvAskQuestions = tvAskQuestions;
    this.tvQuestionCountSolved = tvQuestionCountSolved;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_detail_info_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailInfoQaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llGameDetailQa is the root view itself, so it needs no lookup or null check; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llGameDetailQa = (LinearLayout) rootView;

      // id is set before every lookup so that a break leaves it naming the view that was not
      // found; if only tv_user_count_played_game is absent, two lookups pass and the exception
      // names that entry.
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

      // The root object is passed twice, once as the private root and once as llGameDetailQa.
      return new LayoutGameDetailInfoQaBinding((LinearLayout) rootView, llGameDetailQa,
          tvAskQuestions, tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
