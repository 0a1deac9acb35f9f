/*
 * Maps the fragment_modify_password_mobile layout onto eleven typed view fields. inflate builds
 * the tree from the layout and passes its root to bind, and bind can also be called on a tree
 * built elsewhere. bind looks up each view in field order, stops at the first absent one and
 * throws with its resource name. Only when all are present does it build the holder, with the root
 * cast to LinearLayout. The fields are final, so the binding refers to one tree for its whole
 * life.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentModifyPasswordMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as the QMUIRoundButton in the modify-password binding, but typed Button here.
   * Each binding searches only its own tree, so the two never collide.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPayPassword;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Containers are looked up like any other view. Because findChildViewById searches every
   * descendant of the root, views such as tvSecond are found whether or not they sit inside flCode
   * or llReSend.
   */
  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSend;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldBindPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendCode;

  private FragmentModifyPasswordMobileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNewPayPassword,
      @NonNull EditText etVerificationCode, @NonNull FrameLayout flCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSend,
      @NonNull TextView tvAccount, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldBindPhone, @NonNull TextView tvSecond, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPayPassword = etNewPayPassword;
    this.etVerificationCode = etVerificationCode;
    this.flCode = flCode;
    this.llContentLayout = llContentLayout;
    this.llReSend = llReSend;
    this.tvAccount = tvAccount;
    this.tvNewPassword = tvNewPassword;
    this.tvOldBindPhone = tvOldBindPhone;
    this.tvSecond = tvSecond;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and parent still supplies
    // LayoutParams. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_modify_password_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and each failed one breaks out at once. So with both tv_second
      // and tv_send_code missing, only tv_second is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_pay_password;
      EditText etNewPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPayPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send;
      LinearLayout llReSend = ViewBindings.findChildViewById(rootView, id);
      if (llReSend == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_bind_phone;
      TextView tvOldBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast throws ClassCastException
      // if the top of the tree is not a LinearLayout.
      return new FragmentModifyPasswordMobileBinding((LinearLayout) rootView, btnConfirm,
          etNewPayPassword, etVerificationCode, flCode, llContentLayout, llReSend, tvAccount,
          tvNewPassword, tvOldBindPhone, tvSecond, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
