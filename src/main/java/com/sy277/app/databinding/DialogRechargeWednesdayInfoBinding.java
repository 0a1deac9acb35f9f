/*
 * Inflates the dialog_recharge_wednesday_info layout and binds its LinearLayout root to three
 * children: a close button, an image view and a nested LinearLayout named llText. inflate produces
 * the tree and hands it to bind, which can also wrap an existing tree. bind finds every child by
 * ID before it constructs the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DialogRechargeWednesdayInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llText;

  private DialogRechargeWednesdayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnClose, @NonNull ImageView iv, @NonNull LinearLayout llText) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.iv = iv;
    this.llText = llText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeWednesdayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeWednesdayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Setting attachToParent to true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recharge_wednesday_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeWednesdayInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order iBtnClose, iv, llText. With iv and llText both missing, the
    // exception names iv.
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

      id = R.id.llText;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // llText must therefore be a LinearLayout inside the root, separate from the root
      // LinearLayout.
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before a wrong root class is.
      return new DialogRechargeWednesdayInfoBinding((LinearLayout) rootView, iBtnClose, iv, llText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
