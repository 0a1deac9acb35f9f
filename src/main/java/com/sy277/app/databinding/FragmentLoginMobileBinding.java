/*
 * Binds the views of the fragment_login_mobile layout to typed, non-null fields so callers reach
 * them without their own id lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up nineteen child views by resource id in a fixed order
 * and, only when all are present, passes them with the root to the private constructor. The first
 * absent view stops binding with a NullPointerException that names its id, so a returned instance
 * never holds a null field.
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

/**
 * Instances come only from bind, because the constructor is private, and each one refers to a
 * single inflated tree whose root getRoot returns.
 */
public final class FragmentLoginMobileBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistoryAccount;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnLoginAction;

  @NonNull
  public final QMUIRoundButton btnRegisterAction;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etCode;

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

  @NonNull
  public final View loginV;

  @NonNull
  public final View loginV1;

  @NonNull
  public final View loginV2;

  /**
   * Typed as SuperButton rather than TextView despite its prefix; the element with id tvGetCode
   * must be that class or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton tvGetCode;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * Only stores references; every null check and cast has already been done in bind.
   */
  private FragmentLoginMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistoryAccount, @NonNull SuperButton btnLogin,
      @NonNull TextView btnLoginAction, @NonNull QMUIRoundButton btnRegisterAction,
      @NonNull CheckBox cbAgreement, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etUsername, @NonNull AppCompatImageButton iBtnBack,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llPrivacy, @NonNull ImageView loginIv1, @NonNull ImageView loginIv2,
      @NonNull TextView loginTv1, @NonNull View loginV, @NonNull View loginV1,
      @NonNull View loginV2, @NonNull SuperButton tvGetCode, @NonNull TextView tvLoginAgreement) {
    this.rootView = rootView;
    this.btnHistoryAccount = btnHistoryAccount;
    this.btnLogin = btnLogin;
    this.btnLoginAction = btnLoginAction;
    this.btnRegisterAction = btnRegisterAction;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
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
    this.tvGetCode = tvGetCode;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not resolved against any
   * container, and the view is returned unattached.
   */
  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_mobile, parent, false);
    // Attaching happens separately here, and a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from fragment_login_mobile. findChildViewById searches below
   * rootView, and each typed local takes its result through a cast, so a view of the wrong class
   * throws ClassCastException instead of yielding null.
   */
  @NonNull
  public static FragmentLoginMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block only happens on a failed lookup, since success returns from
    // inside; at that point id still holds the id just tried.
    missingId: {
      id = R.id.btn_history_account;
      ImageView btnHistoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginAction;
      TextView btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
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

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvGetCode;
      SuperButton tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded, in the order of the fields.
      return new FragmentLoginMobileBinding((ConstraintLayout) rootView, btnHistoryAccount,
          btnLogin, btnLoginAction, btnRegisterAction, cbAgreement, etCode, etUsername, iBtnBack,
          ivLoginLogo, llContentLayout, llPrivacy, loginIv1, loginIv2, loginTv1, loginV, loginV1,
          loginV2, tvGetCode, tvLoginAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // cb_agreement were absent, the first four lookups pass, id holds R.id.cb_agreement and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
