/*
 * Binds the fragment_feedback LinearLayout to twelve views. They are a feedback EditText, four
 * RadioButtons and the rg_feedback RadioGroup, the ll_input_qq row and the tv_input_qq field,
 * three more TextViews, and the content layout. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up each view by ID in a fixed order. A binding comes back only
 * when every lookup succeeds. The first ID that resolves to null ends the search and is reported
 * in a NullPointerException, so later views are never looked up.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserFeedback;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llInputQq;

  /**
   * Each RadioButton is bound on its own as well as the group, so callers can reach a button
   * directly without searching rgFeedback.
   */
  @NonNull
  public final RadioButton rbFeedback1;

  @NonNull
  public final RadioButton rbFeedback2;

  @NonNull
  public final RadioButton rbFeedback3;

  @NonNull
  public final RadioButton rbFeedback4;

  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHowToSuggest;

  /**
   * Although bound under tv_input_qq, this view is an EditText, so callers read and set it as
   * editable text.
   */
  @NonNull
  public final EditText tvInputQq;

  @NonNull
  public final TextView tvSubmit;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserFeedback,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llInputQq,
      @NonNull RadioButton rbFeedback1, @NonNull RadioButton rbFeedback2,
      @NonNull RadioButton rbFeedback3, @NonNull RadioButton rbFeedback4,
      @NonNull RadioGroup rgFeedback, @NonNull TextView tvFeedback,
      @NonNull TextView tvHowToSuggest, @NonNull EditText tvInputQq, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etUserFeedback = etUserFeedback;
    this.llContentLayout = llContentLayout;
    this.llInputQq = llInputQq;
    this.rbFeedback1 = rbFeedback1;
    this.rbFeedback2 = rbFeedback2;
    this.rbFeedback3 = rbFeedback3;
    this.rbFeedback4 = rbFeedback4;
    this.rgFeedback = rgFeedback;
    this.tvFeedback = tvFeedback;
    this.tvHowToSuggest = tvHowToSuggest;
    this.tvInputQq = tvInputQq;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so root is the layout's own root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id is set before each one, so
      // a break leaves the failing ID behind. If rb_feedback_3 and tv_submit are both absent, the
      // message names rb_feedback_3.
      id = R.id.et_user_feedback;
      EditText etUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etUserFeedback == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_qq;
      LinearLayout llInputQq = ViewBindings.findChildViewById(rootView, id);
      if (llInputQq == null) {
        break missingId;
      }

      id = R.id.rb_feedback_1;
      RadioButton rbFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback1 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_2;
      RadioButton rbFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback2 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_3;
      RadioButton rbFeedback3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback3 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_4;
      RadioButton rbFeedback4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback4 == null) {
        break missingId;
      }

      id = R.id.rg_feedback;
      // rgFeedback is looked up after its buttons. A layout missing both a button and the group
      // reports the button.
      RadioGroup rgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_how_to_suggest;
      TextView tvHowToSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToSuggest == null) {
        break missingId;
      }

      id = R.id.tv_input_qq;
      EditText tvInputQq = ViewBindings.findChildViewById(rootView, id);
      if (tvInputQq == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which lets every field be
      // @NonNull. The root is cast to LinearLayout without a check.
      return new FragmentFeedbackBinding((LinearLayout) rootView, etUserFeedback, llContentLayout,
          llInputQq, rbFeedback1, rbFeedback2, rbFeedback3, rbFeedback4, rgFeedback, tvFeedback,
          tvHowToSuggest, tvInputQq, tvSubmit);
    }
    // The full resource name of the failing ID, such as package:id/rb_feedback_3, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
