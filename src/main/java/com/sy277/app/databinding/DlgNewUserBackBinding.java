/*
 * Exposes the iv ImageView and the t2 TextView under the root LinearLayout of dlg_new_user_back.
 * Both inflate overloads end in bind, which resolves the two ids once and keeps the results in
 * final fields through the private constructor. Binding either yields an object with every field
 * set or throws a NullPointerException that names the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_new_user_back; every listed view is required and non-null once bound.
 */
public final class DlgNewUserBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView t2;

  private DlgNewUserBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.iv = iv;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgNewUserBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgNewUserBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params when one is given, and is attached only
    // by the addView below.
    View root = inflater.inflate(R.layout.dlg_new_user_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgNewUserBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv is checked before t2, so when both are missing only iv is reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new DlgNewUserBackBinding((LinearLayout) rootView, iv, t2);
    }
    // For a missing t2, id is R.id.t2 and the message ends in "id/t2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
