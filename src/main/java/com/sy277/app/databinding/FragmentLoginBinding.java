/*
 * Exposes the twenty-two required views of the fragment_login layout, including text views, image
 * views, edit texts, check boxes, buttons and plain views, as typed final fields under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind,
 * and bind can also take a tree inflated elsewhere. bind looks up each id in a fixed order and
 * throws NullPointerException naming the first absent one, so a returned binding always has every
 * field set. No field is ever reassigned, and the class holds no other state.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final ImageView btnHistoryAccount;

  @NonNull
  public final QMUIRoundButton btnKefuAction;

  /**
   * Typed as the library's SuperButton; bind assigns the looked-up view to this type, so a layout
   * with another view class under btn_login fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnMobileAction;

  @NonNull
  public final QMUIRoundButton btnRegisterAction;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbPasswordVisiblePhone;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageButton iBtnBack;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ImageView loginIv1;

  @NonNull
  public final ImageView loginIv2;

  @NonNull
  public final TextView loginTv1;

  /**
   * Typed as plain View, so any view class under login_v satisfies bind; the same holds for
   * loginV1 through loginV3.
   */
  @NonNull
  public final View loginV;

  @NonNull
  public final View loginV1;

  @NonNull
  public final View loginV2;

  @NonNull
  public final View loginV3;

  @NonNull
  public final TextView tvLoginAgreement;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull ImageView btnHistoryAccount,
      @NonNull QMUIRoundButton btnKefuAction, @NonNull SuperButton btnLogin,
      @NonNull TextView btnMobileAction, @NonNull QMUIRoundButton btnRegisterAction,
      @NonNull CheckBox cbAgreement, @NonNull CheckBox cbPasswordVisiblePhone,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUsername,
      @NonNull AppCompatImageButton iBtnBack, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llPrivacy,
      @NonNull ImageView loginIv1, @NonNull ImageView loginIv2, @NonNull TextView loginTv1,
      @NonNull View loginV, @NonNull View loginV1, @NonNull View loginV2, @NonNull View loginV3,
      @NonNull TextView tvLoginAgreement) {
    // Only stores references; all checking happens in bind, which is the sole caller of this
    // private constructor.
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnHistoryAccount = btnHistoryAccount;
    this.btnKefuAction = btnKefuAction;
    this.btnLogin = btnLogin;
    this.btnMobileAction = btnMobileAction;
    this.btnRegisterAction = btnRegisterAction;
    this.cbAgreement = cbAgreement;
    this.cbPasswordVisiblePhone = cbPasswordVisiblePhone;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.iBtnBack = iBtnBack;
    this.ivLoginLogo = ivLoginLogo;
    this.llContentLayout = llContentLayout;
    this.llPrivacy = llPrivacy;
    this.loginIv1 = loginIv1;
    this.loginIv2 = loginIv2;
    this.loginTv1 = loginTv1;
    this.loginV = loginV;
    this.loginV1 = loginV1;
    this.loginV2 = loginV2;
    this.loginV3 = loginV3;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the tree has no parent and is not attached anywhere, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root, which bind
    // needs. When attachToParent is true, the root is added afterwards, and that path needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_forget_password;
      // findChildViewById returns null when no view under rootView has the id, which is the only
      // case that leaves the block early. A view of the wrong class throws ClassCastException on
      // assignment instead.
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_history_account;
      ImageView btnHistoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryAccount == null) {
        break missingId;
      }

      id = R.id.btnKefuAction;
      QMUIRoundButton btnKefuAction = ViewBindings.findChildViewById(rootView, id);
      if (btnKefuAction == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMobileAction;
      TextView btnMobileAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileAction == null) {
        break missingId;
      }

      id = R.id.btnRegisterAction;
      QMUIRoundButton btnRegisterAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAction == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cb_password_visible_phone;
      CheckBox cbPasswordVisiblePhone = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordVisiblePhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      AppCompatImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.login_iv1;
      ImageView loginIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loginIv1 == null) {
        break missingId;
      }

      id = R.id.login_iv2;
      ImageView loginIv2 = ViewBindings.findChildViewById(rootView, id);
      if (loginIv2 == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_v;
      View loginV = ViewBindings.findChildViewById(rootView, id);
      if (loginV == null) {
        break missingId;
      }

      id = R.id.login_v1;
      View loginV1 = ViewBindings.findChildViewById(rootView, id);
      if (loginV1 == null) {
        break missingId;
      }

      id = R.id.login_v2;
      View loginV2 = ViewBindings.findChildViewById(rootView, id);
      if (loginV2 == null) {
        break missingId;
      }

      id = R.id.login_v3;
      View loginV3 = ViewBindings.findChildViewById(rootView, id);
      if (loginV3 == null) {
        break missingId;
      }

      // Last lookup: for example, if only tv_login_agreement is absent, all twenty-one earlier
      // lookups pass and the exception names tv_login_agreement.
      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      // Every local is non-null by this point; the root cast is the only step left that can fail.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnForgetPassword,
          btnHistoryAccount, btnKefuAction, btnLogin, btnMobileAction, btnRegisterAction,
          cbAgreement, cbPasswordVisiblePhone, etPassword, etUsername, iBtnBack, ivLoginLogo,
          llContentLayout, llPrivacy, loginIv1, loginIv2, loginTv1, loginV, loginV1, loginV2,
          loginV3, tvLoginAgreement);
    }
    // Reached only through break; id is then the id whose lookup returned null, rendered by
    // getResourceName as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
