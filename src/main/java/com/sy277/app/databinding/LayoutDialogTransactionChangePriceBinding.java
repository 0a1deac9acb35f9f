/*
 * Binds the transaction change-price dialog: cancel and confirm buttons, price and password edit
 * fields, and a price text, under a LinearLayout root. inflate creates the tree from
 * layout_dialog_transaction_change_price and hands it to bind, which finds the five views by id in
 * that order. The resulting fields give callers direct access to the edit fields and the buttons.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogTransactionChangePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * EditText fields expose the user's input through getText; the binding holds only the views, no
   * copied values.
   */
  @NonNull
  public final EditText etChangePrice;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvGetPrice;

  private LayoutDialogTransactionChangePriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etChangePrice, @NonNull EditText etPassword,
      @NonNull TextView tvGetPrice) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etChangePrice = etChangePrice;
    this.etPassword = etPassword;
    this.tvGetPrice = tvGetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTransactionChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTransactionChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only lends layout parameters here; attaching is left to the flag check
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_transaction_change_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTransactionChangePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up its view, so the first missing one is what the code
    // after the block reports; with both buttons and et_change_price present but et_password
    // absent, the error names et_password.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_change_price;
      EditText etChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (etChangePrice == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_price;
      TextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      return new LayoutDialogTransactionChangePriceBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etChangePrice, etPassword, tvGetPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the package-qualified name that getResourceName returns for the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
