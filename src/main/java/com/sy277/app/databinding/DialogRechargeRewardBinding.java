/*
 * Inflates the dialog_recharge_reward layout and exposes its ConstraintLayout root plus eight
 * children through public final fields. The inflate overloads create the tree and send it to bind,
 * which can also take a tree built elsewhere. bind resolves the children in field order and calls
 * the private constructor only after all have been found, so any binding a caller holds has every
 * field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DialogRechargeRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private DialogRechargeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iBtnClose, @NonNull ImageView iv, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView tvPath,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.iv = iv;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. A parent only supplies layout params, and the addView
    // that follows is what attaches the tree.
    View root = inflater.inflate(R.layout.dialog_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order iBtnClose, iv, t1, t2, t3, tvPath, tvTitle, v. If t2 and tvTitle
    // were both absent, id would stop at R.id.t2 and the exception would name it.
    missingId: {
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      // Assigned to plain View, so any view class with this ID satisfies the lookup. In the typed
      // lookups above, a view of the wrong class throws ClassCastException instead.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogRechargeRewardBinding((ConstraintLayout) rootView, iBtnClose, iv, t1, t2, t3,
          tvPath, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.sy277.app:id/t2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
