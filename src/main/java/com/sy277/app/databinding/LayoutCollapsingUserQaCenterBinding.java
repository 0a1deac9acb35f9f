/*
 * Binds the collapsing user Q&A header: a card, three clickable rows, a rounded profile image and
 * six text views. inflate creates the layout from its resource and delegates to bind. bind
 * resolves the eleven children in a fixed order and builds the binding only when all of them
 * exist. If one is missing, it throws with that view's resource name, and no partial binding is
 * returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutCollapsingUserQaCenterBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llUserAnswer;

  @NonNull
  public final LinearLayout llUserQuestion;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserAnswer;

  @NonNull
  public final TextView tvUserAnswerCount;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserQuestion;

  @NonNull
  public final TextView tvUserQuestionCount;

  private LayoutCollapsingUserQaCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout llCommunity,
      @NonNull LinearLayout llUserAnswer, @NonNull LinearLayout llUserQuestion,
      @NonNull ClipRoundImageView profileImage, @NonNull TextView tvSubTitle,
      @NonNull TextView tvUserAnswer, @NonNull TextView tvUserAnswerCount,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserQuestion,
      @NonNull TextView tvUserQuestionCount) {
    this.rootView = rootView;
    this.card = card;
    this.llCommunity = llCommunity;
    this.llUserAnswer = llUserAnswer;
    this.llUserQuestion = llUserQuestion;
    this.profileImage = profileImage;
    this.tvSubTitle = tvSubTitle;
    this.tvUserAnswer = tvUserAnswer;
    this.tvUserAnswerCount = tvUserAnswerCount;
    this.tvUserNickname = tvUserNickname;
    this.tvUserQuestion = tvUserQuestion;
    this.tvUserQuestionCount = tvUserQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides matching LayoutParams. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collapsing_user_qa_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. The first null lookup breaks out with id naming that
    // view and skips all later lookups.
    missingId: {
      // The assignment fixes the type. A view with this id that is not a CardView fails with a
      // ClassCastException rather than a null check.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ll_community;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.ll_user_answer;
      LinearLayout llUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llUserAnswer == null) {
        break missingId;
      }

      id = R.id.ll_user_question;
      LinearLayout llUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llUserQuestion == null) {
        break missingId;
      }

      // The view must be a ClipRoundImageView or a subclass of it, since the generic result is
      // assigned to that type.
      id = R.id.profile_image;
      ClipRoundImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_user_answer_count;
      TextView tvUserAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_question;
      TextView tvUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user_question_count;
      TextView tvUserQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuestionCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new LayoutCollapsingUserQaCenterBinding((LinearLayout) rootView, card, llCommunity,
          llUserAnswer, llUserQuestion, profileImage, tvSubTitle, tvUserAnswer, tvUserAnswerCount,
          tvUserNickname, tvUserQuestion, tvUserQuestionCount);
    }
    // For example, if only tv_user_question_count is absent, the ten earlier checks pass and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
