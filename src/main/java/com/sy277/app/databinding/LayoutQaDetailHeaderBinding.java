/*
 * Binds the layout_qa_detail_header layout, a LinearLayout root with a nested LinearLayout, a
 * ClipRoundImageView and five TextViews, to typed fields. inflate builds the tree and passes the
 * root to bind, which resolves the seven child IDs in a fixed order and throws a
 * NullPointerException naming the first one not found. The object keeps only view references and
 * sets no content.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutQaDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameName;

  /**
   * Declared as ClipRoundImageView, so the view under profile_image in the layout must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvCountAnswerTotal;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameQuestionTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  private LayoutQaDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameName, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvCountAnswerTotal, @NonNull TextView tvGameName,
      @NonNull TextView tvGameQuestionTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.llGameName = llGameName;
    this.profileImage = profileImage;
    this.tvCountAnswerTotal = tvCountAnswerTotal;
    this.tvGameName = tvGameName;
    this.tvGameQuestionTitle = tvGameQuestionTitle;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is attached below, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_qa_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_game_name, profile_image, tv_count_answer_total, tv_game_name,
    // tv_game_question_title, tv_time, tv_user_nickname; for example, if tv_game_name and tv_time
    // are both absent, only tv_game_name is reported because the block breaks at the first null.
    missingId: {
      id = R.id.ll_game_name;
      LinearLayout llGameName = ViewBindings.findChildViewById(rootView, id);
      if (llGameName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ClipRoundImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_count_answer_total;
      TextView tvCountAnswerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_question_title;
      TextView tvGameQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new LayoutQaDetailHeaderBinding((LinearLayout) rootView, llGameName, profileImage,
          tvCountAnswerTotal, tvGameName, tvGameQuestionTitle, tvTime, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
