/*
 * Binds the dlg_paypal_bind_email layout, whose top view is a LinearLayout, to a Button and an
 * EditText held as final fields. inflate inflates the layout and then delegates to bind, which
 * checks that both views exist before the private constructor runs.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_paypal_bind_email; every listed view is required and non-null once bound.
 */
public final class DlgPaypalBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText et;

  private DlgPaypalBindEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText et) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPaypalBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPaypalBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dlg_paypal_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPaypalBindEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // btnSure is checked first, so if both views are missing the message names btnSure and et is
    // never searched.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DlgPaypalBindEmailBinding((LinearLayout) rootView, btnSure, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
