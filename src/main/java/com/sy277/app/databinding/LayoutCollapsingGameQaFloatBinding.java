/*
 * Binds the small floating ask-question layout to its container and its two text views. inflate
 * creates the layout and delegates to bind. bind checks ll_container, tv_ask_questions and
 * tv_float_text in that order and throws for the first one it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCollapsingGameQaFloatBinding implements ViewBinding {
  /**
   * The outer LinearLayout. llContainer is a separate RelativeLayout child, despite its ll prefix.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvFloatText;

  private LayoutCollapsingGameQaFloatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvAskQuestions,
      @NonNull TextView tvFloatText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAskQuestions = tvAskQuestions;
    this.tvFloatText = tvFloatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingGameQaFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingGameQaFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collapsing_game_qa_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingGameQaFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ll_container;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_ask_questions;
      TextView tvAskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestions == null) {
        break missingId;
      }

      id = R.id.tv_float_text;
      TextView tvFloatText = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatText == null) {
        break missingId;
      }

      return new LayoutCollapsingGameQaFloatBinding((LinearLayout) rootView, llContainer,
          tvAskQuestions, tvFloatText);
    }
    // For example, if tv_float_text is absent, the first two checks pass and the message ends with
    // the resource name of tv_float_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
