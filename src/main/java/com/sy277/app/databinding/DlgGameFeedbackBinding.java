/*
 * Binds the layout dlg_game_feedback, rooted in a FrameLayout, to a holder for its send button,
 * three AppCompatEditText inputs, eight AppCompatCheckBox options rb1 to rb8 and a title TextView.
 * The inflate overloads create the tree and hand the root to bind. bind resolves all thirteen ids
 * against that root and builds the holder only when none is missing. Callers then read or change
 * the widgets through the public final fields for as long as the tree is in use.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class DlgGameFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSend;

  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etNet;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final AppCompatCheckBox rb1;

  @NonNull
  public final AppCompatCheckBox rb2;

  @NonNull
  public final AppCompatCheckBox rb3;

  @NonNull
  public final AppCompatCheckBox rb4;

  @NonNull
  public final AppCompatCheckBox rb5;

  @NonNull
  public final AppCompatCheckBox rb6;

  @NonNull
  public final AppCompatCheckBox rb7;

  @NonNull
  public final AppCompatCheckBox rb8;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already confirmed that all thirteen widgets
   * exist.
   */
  private DlgGameFeedbackBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnSend,
      @NonNull AppCompatEditText etArea, @NonNull AppCompatEditText etNet,
      @NonNull AppCompatEditText etOther, @NonNull AppCompatCheckBox rb1,
      @NonNull AppCompatCheckBox rb2, @NonNull AppCompatCheckBox rb3,
      @NonNull AppCompatCheckBox rb4, @NonNull AppCompatCheckBox rb5,
      @NonNull AppCompatCheckBox rb6, @NonNull AppCompatCheckBox rb7,
      @NonNull AppCompatCheckBox rb8, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etArea = etArea;
    this.etNet = etNet;
    this.etOther = etOther;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root for bind. addView then
    // attaches by hand, and that call fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dlg_game_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgGameFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only path to the exception below. A normal return from
    // inside the block means every widget was found.
    missingId: {
      id = R.id.btnSend;
      QMUIRoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etArea;
      AppCompatEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etNet;
      AppCompatEditText etNet = ViewBindings.findChildViewById(rootView, id);
      if (etNet == null) {
        break missingId;
      }

      id = R.id.etOther;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. If the view under this id is not an AppCompatCheckBox, the assignment throws
      // ClassCastException rather than returning null.
      id = R.id.rb1;
      AppCompatCheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatCheckBox rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      AppCompatCheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      AppCompatCheckBox rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      AppCompatCheckBox rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      AppCompatCheckBox rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      AppCompatCheckBox rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb8;
      AppCompatCheckBox rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Otherwise bind throws
      // ClassCastException even though every child was found.
      return new DlgGameFeedbackBinding((FrameLayout) rootView, btnSend, etArea, etNet, etOther,
          rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, tvTitle);
    }
    // id still holds the id of the first lookup that returned null. For example, if rb5 is
    // missing, the message names that id's resource entry and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
