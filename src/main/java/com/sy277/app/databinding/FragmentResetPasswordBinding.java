/*
 * Binds the password-reset screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_reset_password and passes the root to bind. bind finds seventeen required
 * children by ID, stopping at the first one that is absent, and then builds the object through the
 * private constructor. The root must be a RelativeLayout, because bind casts it to that type.
 * After construction no lookups remain, and callers use the final public fields and getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sy277.app.R;

/**
 * The private constructor means instances are made only by bind, after every child has been found.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnComplete;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final ImageView forgetIv1;

  @NonNull
  public final ImageView forgetIv2;

  @NonNull
  public final ImageView forgetIv3;

  @NonNull
  public final TextView forgetTv1;

  @NonNull
  public final View forgetV;

  @NonNull
  public final View forgetV1;

  @NonNull
  public final View forgetV2;

  @NonNull
  public final View forgetV3;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvContactKefu;

  @NonNull
  public final TextView tvNotAcceptCode;

  /**
   * Although the name starts with tv, this field is a SuperButton, because bind looks it up with
   * that type. It is found under R.id.tv_send_code.
   */
  @NonNull
  public final SuperButton tvSendCode;

  /**
   * Only copies references; it performs no checks of its own. Callers outside this class cannot
   * reach it.
   */
  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnComplete, @NonNull CheckBox cbPasswordVisible,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etVerificationCode, @NonNull ImageView forgetIv1,
      @NonNull ImageView forgetIv2, @NonNull ImageView forgetIv3, @NonNull TextView forgetTv1,
      @NonNull View forgetV, @NonNull View forgetV1, @NonNull View forgetV2, @NonNull View forgetV3,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvContactKefu,
      @NonNull TextView tvNotAcceptCode, @NonNull SuperButton tvSendCode) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cbPasswordVisible = cbPasswordVisible;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.forgetIv1 = forgetIv1;
    this.forgetIv2 = forgetIv2;
    this.forgetIv3 = forgetIv3;
    this.forgetTv1 = forgetTv1;
    this.forgetV = forgetV;
    this.forgetV1 = forgetV1;
    this.forgetV2 = forgetV2;
    this.forgetV3 = forgetV3;
    this.llContentLayout = llContentLayout;
    this.tvContactKefu = tvContactKefu;
    this.tvNotAcceptCode = tvNotAcceptCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout's root, not parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id unchanged. For example,
    // if forget_v2 is absent, forgetV and forgetV1 have already been found, and id holds
    // R.id.forget_v2 when the block is left.
    missingId: {
      id = R.id.btn_complete;
      SuperButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cb_password_visible;
      CheckBox cbPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.forget_iv1;
      ImageView forgetIv1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetIv1 == null) {
        break missingId;
      }

      id = R.id.forget_iv2;
      ImageView forgetIv2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetIv2 == null) {
        break missingId;
      }

      id = R.id.forget_iv3;
      ImageView forgetIv3 = ViewBindings.findChildViewById(rootView, id);
      if (forgetIv3 == null) {
        break missingId;
      }

      id = R.id.forget_tv1;
      TextView forgetTv1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetTv1 == null) {
        break missingId;
      }

      id = R.id.forget_v;
      View forgetV = ViewBindings.findChildViewById(rootView, id);
      if (forgetV == null) {
        break missingId;
      }

      id = R.id.forget_v1;
      View forgetV1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetV1 == null) {
        break missingId;
      }

      id = R.id.forget_v2;
      View forgetV2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetV2 == null) {
        break missingId;
      }

      id = R.id.forget_v3;
      View forgetV3 = ViewBindings.findChildViewById(rootView, id);
      if (forgetV3 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact_kefu;
      TextView tvContactKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvContactKefu == null) {
        break missingId;
      }

      id = R.id.tv_not_accept_code;
      TextView tvNotAcceptCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAcceptCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SuperButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many parameters share a type, such as four
      // Views and three ImageViews, so a swap would compile without error.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, btnComplete, cbPasswordVisible,
          etAccount, etPassword, etVerificationCode, forgetIv1, forgetIv2, forgetIv3, forgetTv1,
          forgetV, forgetV1, forgetV2, forgetV3, llContentLayout, tvContactKefu, tvNotAcceptCode,
          tvSendCode);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
