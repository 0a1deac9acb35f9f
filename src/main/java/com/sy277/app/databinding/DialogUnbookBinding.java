/*
 * Inflates the dialog_unbook layout and binds its ConstraintLayout root to five children: four
 * text views (tv1, tv2, tvClose, tvSure) and a plain View named v. Both inflate overloads build
 * the tree and call bind, which can also wrap an existing tree. The private constructor is reached
 * only from bind after every lookup succeeds, so all fields of a returned binding are set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DialogUnbookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a different root
   * class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View v;

  private DialogUnbookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull View v) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree without container layout params, the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The tree is attached solely by the
    // addView in the next step.
    View root = inflater.inflate(R.layout.dialog_unbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order tv1, tv2, tvClose, tvSure, v. If tvClose and v were both absent, id
    // would stop at R.id.tvClose and the message would name it.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.v;
      // Typed only as View, so any view class with this ID passes. The text-view lookups above
      // instead throw ClassCastException for a view of the wrong class.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogUnbookBinding((ConstraintLayout) rootView, tv1, tv2, tvClose, tvSure,
          v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break. The text ends with a name such as com.sy277.app:id/tvClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
