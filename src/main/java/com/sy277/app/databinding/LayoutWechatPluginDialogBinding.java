/*
 * Binds the five required children of a dialog layout under a ConstraintLayout root: one
 * ImageView, three TextViews and one plain View. Both inflate overloads build the tree and call
 * bind. bind resolves each id below the root and throws on the first one absent, so the binding is
 * built only when all five exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutWechatPluginDialogBinding implements ViewBinding {
  /**
   * getRoot hands back this ConstraintLayout. bind casts the root to that type, so a top view of a
   * different type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  private LayoutWechatPluginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvClose, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wechat_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The lookup order is iv, tvClose, tvSure, tvTips, v; the first null among them ends the block
    // and is the one reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new LayoutWechatPluginDialogBinding((ConstraintLayout) rootView, iv, tvClose, tvSure,
          tvTips, v);
    }
    // Converts the failed id to its package:id/name form; for example, a missing tvSure gives
    // "Missing required view with ID: <package>:id/tvSure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
