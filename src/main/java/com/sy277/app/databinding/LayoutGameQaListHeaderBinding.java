/*
 * Gives typed access to the layout_game_qa_list_header layout: an ImageView and three TextViews
 * under a LinearLayout root. Either inflate overload inflates the layout and calls bind, which
 * looks up the four children in a fixed order and builds the binding only when all are present.
 * The first missing id is reported as a NullPointerException carrying its resource name, and no
 * later id is checked.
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

/**
 * Instances come only from bind, since the constructor is private; all view fields are final and
 * non-null.
 */
public final class LayoutGameQaListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private LayoutGameQaListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_qa_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the view not found. For
      // example, if tv_questions_count is absent, the icon and name lookups pass and the exception
      // names tv_questions_count.
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_questions_count;
      TextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tv_user_count_played_game;
      TextView tvUserCountPlayedGame = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountPlayedGame == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root of another type fails here
      // with ClassCastException.
      return new LayoutGameQaListHeaderBinding((LinearLayout) rootView, ivGameIcon, tvGameName,
          tvQuestionsCount, tvUserCountPlayedGame);
    }
    // The resource name is looked up only on the failure path, so a successful bind makes no
    // getResourceName call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
