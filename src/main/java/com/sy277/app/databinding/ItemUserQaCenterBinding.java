/*
 * Binds a question-and-answer row layout and exposes twelve of its child views as final fields,
 * alongside the outer LinearLayout. inflate creates the row and passes its root to bind; bind can
 * also wrap a root inflated elsewhere. bind resolves every child id in a fixed order, checks each
 * result against its declared class, and builds the holder only after all twelve are found. The
 * first missing view ends the search and raises an exception naming that id, so no partly filled
 * holder can exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * The fields are final and assigned once in the private constructor, so a holder stays tied to the
 * tree passed to bind; a recycled or new root needs a new bind call.
 */
public final class ItemUserQaCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNotApprovedMaskLayer;

  /**
   * Declared as LinearLayout: the view with id fl_user_integral must be a LinearLayout, or the
   * assignment in bind throws ClassCastException. The field, the constructor parameter and the
   * local in bind must change together.
   */
  @NonNull
  public final LinearLayout flUserIntegral;

  @NonNull
  public final FrameLayout flWriteAnswer;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivQuestionComplete;

  @NonNull
  public final LinearLayout llNeedAnswer;

  /**
   * llRootView is an inner LinearLayout found by id beneath the root, a different object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAllAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameQuestionTitle;

  @NonNull
  public final TextView tvIntegralGain;

  /**
   * Reached only from bind after all lookups pass, so no field is ever null. Five TextView
   * parameters sit next to each other, so an order that differs from the call in bind would
   * compile yet show text in the wrong place.
   */
  private ItemUserQaCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNotApprovedMaskLayer, @NonNull LinearLayout flUserIntegral,
      @NonNull FrameLayout flWriteAnswer, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivQuestionComplete, @NonNull LinearLayout llNeedAnswer,
      @NonNull LinearLayout llRootView, @NonNull TextView tvAllAnswer, @NonNull TextView tvDate,
      @NonNull TextView tvGameName, @NonNull TextView tvGameQuestionTitle,
      @NonNull TextView tvIntegralGain) {
    this.rootView = rootView;
    this.flNotApprovedMaskLayer = flNotApprovedMaskLayer;
    this.flUserIntegral = flUserIntegral;
    this.flWriteAnswer = flWriteAnswer;
    this.ivGameIcon = ivGameIcon;
    this.ivQuestionComplete = ivQuestionComplete;
    this.llNeedAnswer = llNeedAnswer;
    this.llRootView = llRootView;
    this.tvAllAnswer = tvAllAnswer;
    this.tvDate = tvDate;
    this.tvGameName = tvGameName;
    this.tvGameQuestionTitle = tvGameQuestionTitle;
    this.tvIntegralGain = tvIntegralGain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root rather than parent, which is the
    // view bind must receive; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_user_qa_center, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQaCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the fields' alphabetical order. Only the first absent id is ever
      // reported, because break skips all later lookups.
      id = R.id.fl_not_approved_mask_layer;
      FrameLayout flNotApprovedMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (flNotApprovedMaskLayer == null) {
        break missingId;
      }

      id = R.id.fl_user_integral;
      LinearLayout flUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flUserIntegral == null) {
        break missingId;
      }

      id = R.id.fl_write_answer;
      FrameLayout flWriteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flWriteAnswer == null) {
        break missingId;
      }

      // This id name also appears in the game row binding. That does not matter here, because each
      // bind searches only beneath the root it is given.
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_complete;
      ImageView ivQuestionComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionComplete == null) {
        break missingId;
      }

      id = R.id.ll_need_answer;
      LinearLayout llNeedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llNeedAnswer == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_all_answer;
      TextView tvAllAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAnswer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_integral_gain;
      TextView tvIntegralGain = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGain == null) {
        break missingId;
      }

      // The cast needs the row's outermost view to be a LinearLayout. The twelve views are passed
      // in the constructor's parameter order.
      return new ItemUserQaCenterBinding((LinearLayout) rootView, flNotApprovedMaskLayer,
          flUserIntegral, flWriteAnswer, ivGameIcon, ivQuestionComplete, llNeedAnswer, llRootView,
          tvAllAnswer, tvDate, tvGameName, tvGameQuestionTitle, tvIntegralGain);
    }
    // With the first seven views present and tv_all_answer absent, id holds R.id.tv_all_answer
    // here and the remaining four lookups never run. getResourceName turns that id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
