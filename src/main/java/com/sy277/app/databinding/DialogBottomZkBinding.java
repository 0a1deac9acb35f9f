/*
 * Binds dialog_bottom_zk, a FrameLayout root exposed again as dlgRoot, plus a QMUIRoundButton
 * qmuiBtnClose. Its shape matches the dialog_bottom_bt binding, but it inflates its own layout.
 * bind returns an instance only when qmuiBtnClose is found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.sy277.app.R;

/**
 * A view binding for dialog_bottom_zk; every listed view is required and non-null once bound.
 */
public final class DialogBottomZkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root view cast to FrameLayout, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout dlgRoot;

  @NonNull
  public final QMUIRoundButton qmuiBtnClose;

  private DialogBottomZkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dlgRoot,
      @NonNull QMUIRoundButton qmuiBtnClose) {
    this.rootView = rootView;
    this.dlgRoot = dlgRoot;
    this.qmuiBtnClose = qmuiBtnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the new root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomZkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dlgRoot needs no lookup, so id is only ever assigned qmuiBtnClose, and that is the only
      // name the throw can report.
      FrameLayout dlgRoot = (FrameLayout) rootView;

      id = R.id.qmuiBtnClose;
      QMUIRoundButton qmuiBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtnClose == null) {
        break missingId;
      }

      return new DialogBottomZkBinding((FrameLayout) rootView, dlgRoot, qmuiBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
