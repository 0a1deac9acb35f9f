/*
 * Binds the layout_dialog_old_user_back layout: a LinearLayout root holding ivClose, llButton, rlv
 * and tvTitle. inflate creates the tree and calls bind, which finds the four children in that
 * order and throws at the first one missing. Otherwise it stores them in final fields reached
 * through the binding, with the root through getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.sy277.app.R;

public final class LayoutDialogOldUserBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final QMUIFontFitTextView tvTitle;

  private LayoutDialogOldUserBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButton, @NonNull RecyclerView rlv,
      @NonNull QMUIFontFitTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only. Adding it is a separate step that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_old_user_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // This is checked after ivClose and llButton, so with all three missing, the exception names
      // ivClose.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The QMUI text view type is enforced by the cast on assignment, so a plain TextView with
      // this id would throw a ClassCastException.
      QMUIFontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutDialogOldUserBackBinding((LinearLayout) rootView, ivClose, llButton, rlv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
