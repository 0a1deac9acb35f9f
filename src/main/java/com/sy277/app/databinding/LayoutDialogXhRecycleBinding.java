/*
 * Binds the xh recycle dialog layout: a verification code EditText, a LinearLayout with ID
 * ll_verification_code, and nine TextViews for title, game name, mobile, xh account, recharge,
 * recycle price, send-code, cancel and confirm. The inflate overloads inflate the layout
 * unattached, add it to a parent if asked, and pass the root to bind. bind resolves all eleven
 * children one after another and builds the holder only if every one is present, so callers can
 * use each public field without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * All eleven child references are final and non-null once constructed, because the only
 * constructor is private and is called from bind after every lookup has succeeded.
 */
public final class LayoutDialogXhRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Looked up by its own ID; bind fails if ll_verification_code is absent, even when the input
   * itself is present.
   */
  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvXhAccount;

  @NonNull
  public final TextView tvXhRecharge;

  @NonNull
  public final TextView tvXhRecyclePrice;

  private LayoutDialogXhRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvGameName, @NonNull TextView tvSendCode, @NonNull TextView tvUserMobile,
      @NonNull TextView tvXhAccount, @NonNull TextView tvXhRecharge,
      @NonNull TextView tvXhRecyclePrice) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.llVerificationCode = llVerificationCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGameName = tvGameName;
    this.tvSendCode = tvSendCode;
    this.tvUserMobile = tvUserMobile;
    this.tvXhAccount = tvXhAccount;
    this.tvXhRecharge = tvXhRecharge;
    this.tvXhRecyclePrice = tvXhRecyclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested; attaching happens through
    // addView below, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_xh_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and the first null breaks out with id
    // still set to that view's ID; a layout lacking only tv_send_code passes the first six checks
    // and reports tv_send_code.
    missingId: {
      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.tv_xh_recharge;
      TextView tvXhRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvXhRecharge == null) {
        break missingId;
      }

      id = R.id.tv_xh_recycle_price;
      TextView tvXhRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvXhRecyclePrice == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the root to be a
      // LinearLayout.
      return new LayoutDialogXhRecycleBinding((LinearLayout) rootView, etVerificationCode,
          llVerificationCode, tvCancel, tvConfirm, tvDialogTitle, tvGameName, tvSendCode,
          tvUserMobile, tvXhAccount, tvXhRecharge, tvXhRecyclePrice);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which is added to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
