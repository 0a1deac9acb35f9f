/*
 * Binds dialog_bottom_daily: a FrameLayout root, also exposed as dlgRoot, with a QMUIRoundButton
 * qmuiBtnKnow and a TextView tv. bind resolves qmuiBtnKnow and then tv, and throws naming the
 * first absent one. inflate just loads the layout, optionally attaches it, and calls bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.sy277.app.R;

/**
 * A view binding for dialog_bottom_daily; every listed view is required and non-null once bound.
 */
public final class DialogBottomDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the root view itself rather than a found child, so it holds the same object as
   * getRoot().
   */
  @NonNull
  public final FrameLayout dlgRoot;

  @NonNull
  public final QMUIRoundButton qmuiBtnKnow;

  @NonNull
  public final TextView tv;

  private DialogBottomDailyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dlgRoot,
      @NonNull QMUIRoundButton qmuiBtnKnow, @NonNull TextView tv) {
    this.rootView = rootView;
    this.dlgRoot = dlgRoot;
    this.qmuiBtnKnow = qmuiBtnKnow;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is the manual step below.
    View root = inflater.inflate(R.layout.dialog_bottom_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched, so a non-FrameLayout root throws ClassCastException here
      // before any id is checked.
      FrameLayout dlgRoot = (FrameLayout) rootView;

      id = R.id.qmuiBtnKnow;
      QMUIRoundButton qmuiBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtnKnow == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogBottomDailyBinding((FrameLayout) rootView, dlgRoot, qmuiBtnKnow, tv);
    }
    // id here is qmuiBtnKnow if the button was missing, and tv otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
