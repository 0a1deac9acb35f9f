/*
 * Binds the register screen's layout to typed fields. Both inflate methods build the view tree
 * from R.layout.fragment_register and pass its root to bind. bind finds eighteen required children
 * by ID and hands them, with the root, to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it. If any child is absent, bind throws before an object is
 * made. Afterwards the object holds only final references, so callers read views through its
 * public fields and getRoot with no further lookups.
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
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null for the whole life of the object.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, exposed through getRoot. Its ConstraintLayout
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMobileAction;

  /**
   * This field is found under R.id.btn_register. Field names are camel-case forms of the layout
   * IDs, so btn_register becomes btnRegister, while btnMobileAction uses its ID unchanged.
   */
  @NonNull
  public final SuperButton btnRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final CheckBox cbPasswordVisibleConfirm;

  @NonNull
  public final AppCompatEditText etRegisterAccount;

  @NonNull
  public final AppCompatEditText etRegisterAccountPassword;

  @NonNull
  public final AppCompatEditText etRegisterAccountPasswordConfirm;

  @NonNull
  public final AppCompatImageButton iBtnBack;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView registerIv1;

  @NonNull
  public final ImageView registerIv2;

  @NonNull
  public final ImageView registerIv3;

  @NonNull
  public final View registerV1;

  @NonNull
  public final View registerV2;

  @NonNull
  public final View registerV3;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvRegister;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnMobileAction, @NonNull SuperButton btnRegister,
      @NonNull CheckBox cbAgreement, @NonNull CheckBox cbPasswordVisible,
      @NonNull CheckBox cbPasswordVisibleConfirm, @NonNull AppCompatEditText etRegisterAccount,
      @NonNull AppCompatEditText etRegisterAccountPassword,
      @NonNull AppCompatEditText etRegisterAccountPasswordConfirm,
      @NonNull AppCompatImageButton iBtnBack, @NonNull LinearLayout llContentLayout,
      @NonNull ImageView registerIv1, @NonNull ImageView registerIv2, @NonNull ImageView registerIv3,
      @NonNull View registerV1, @NonNull View registerV2, @NonNull View registerV3,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnMobileAction = btnMobileAction;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.cbPasswordVisible = cbPasswordVisible;
    this.cbPasswordVisibleConfirm = cbPasswordVisibleConfirm;
    this.etRegisterAccount = etRegisterAccount;
    this.etRegisterAccountPassword = etRegisterAccountPassword;
    this.etRegisterAccountPasswordConfirm = etRegisterAccountPasswordConfirm;
    this.iBtnBack = iBtnBack;
    this.llContentLayout = llContentLayout;
    this.registerIv1 = registerIv1;
    this.registerIv2 = registerIv2;
    this.registerIv3 = registerIv3;
    this.registerV1 = registerV1;
    this.registerV2 = registerV2;
    this.registerV3 = registerV3;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root instead
    // of parent, and that root is what bind needs. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves the block with id still holding the ID it searched for. Reaching
    // the return means all eighteen lookups succeeded. For example, if btn_register is absent,
    // btnMobileAction is found, then the break leaves id equal to R.id.btn_register.
    missingId: {
      id = R.id.btnMobileAction;
      // findChildViewById searches the views below rootView, so a child is found at any depth
      // inside the root.
      QMUIRoundButton btnMobileAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileAction == null) {
        break missingId;
      }

      id = R.id.btn_register;
      SuperButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cb_password_visible;
      CheckBox cbPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.cb_password_visible_confirm;
      CheckBox cbPasswordVisibleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordVisibleConfirm == null) {
        break missingId;
      }

      id = R.id.et_register_account;
      AppCompatEditText etRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAccount == null) {
        break missingId;
      }

      id = R.id.et_register_account_password;
      AppCompatEditText etRegisterAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAccountPassword == null) {
        break missingId;
      }

      id = R.id.et_register_account_password_confirm;
      AppCompatEditText etRegisterAccountPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAccountPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      AppCompatImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.register_iv1;
      ImageView registerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (registerIv1 == null) {
        break missingId;
      }

      id = R.id.register_iv2;
      ImageView registerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (registerIv2 == null) {
        break missingId;
      }

      id = R.id.register_iv3;
      ImageView registerIv3 = ViewBindings.findChildViewById(rootView, id);
      if (registerIv3 == null) {
        break missingId;
      }

      id = R.id.register_v1;
      View registerV1 = ViewBindings.findChildViewById(rootView, id);
      if (registerV1 == null) {
        break missingId;
      }

      id = R.id.register_v2;
      View registerV2 = ViewBindings.findChildViewById(rootView, id);
      if (registerV2 == null) {
        break missingId;
      }

      id = R.id.register_v3;
      View registerV3 = ViewBindings.findChildViewById(rootView, id);
      if (registerV3 == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three CheckBoxes and the three AppCompatEditTexts, so swapping two would still compile but
      // bind the wrong views.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnMobileAction, btnRegister,
          cbAgreement, cbPasswordVisible, cbPasswordVisibleConfirm, etRegisterAccount,
          etRegisterAccountPassword, etRegisterAccountPasswordConfirm, iBtnBack, llContentLayout,
          registerIv1, registerIv2, registerIv3, registerV1, registerV2, registerV3, tvLoginAgreement,
          tvRegister);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names an
    // entry such as id/cb_agreement rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
