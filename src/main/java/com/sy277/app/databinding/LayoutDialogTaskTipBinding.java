/*
 * Binds the task tip dialog layout: two button texts, an inner LinearLayout, task progress and
 * title texts and a mid line view, all found under a FrameLayout root. inflate turns
 * layout_dialog_task_tip into a view tree and hands it to bind. bind checks six ids in order and
 * either builds the binding from them or throws for the first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogTaskTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTxt1;

  @NonNull
  public final TextView btnTxt2;

  /**
   * A LinearLayout below the FrameLayout root, separate from the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTaskProcess;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Declared as plain View, so any view type with id view_mid_line in the layout is accepted.
   */
  @NonNull
  public final View viewMidLine;

  private LayoutDialogTaskTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTxt1,
      @NonNull TextView btnTxt2, @NonNull LinearLayout llRootView,
      @NonNull TextView tvTaskProcess, @NonNull TextView tvTaskTitle,
      @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.btnTxt1 = btnTxt1;
    this.btnTxt2 = btnTxt2;
    this.llRootView = llRootView;
    this.tvTaskProcess = tvTaskProcess;
    this.tvTaskTitle = tvTaskTitle;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not turned into layout
    // parameters and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_task_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view; if the
    // first three are found but tv_task_process is not, the message names tv_task_process and the
    // last two are not searched.
    missingId: {
      id = R.id.btn_txt_1;
      TextView btnTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt1 == null) {
        break missingId;
      }

      id = R.id.btn_txt_2;
      TextView btnTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_task_process;
      TextView tvTaskProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProcess == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMidLine == null) {
        break missingId;
      }

      return new LayoutDialogTaskTipBinding((FrameLayout) rootView, btnTxt1, btnTxt2, llRootView,
          tvTaskProcess, tvTaskTitle, viewMidLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
