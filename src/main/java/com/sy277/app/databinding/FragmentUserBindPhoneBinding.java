/*
 * Binds the fragment_user_bind_phone layout to typed fields. inflate creates the tree from the
 * layout resource and calls bind. bind resolves twelve required views in a fixed order and builds
 * the binding through the private constructor. A missing view stops bind at that point and throws,
 * naming its id, so no binding with absent views is ever returned. Field types follow what bind
 * looks up, not the name prefixes; for example, flUnbind is a LinearLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentUserBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  /**
   * Typed as AppCompatEditText while the verification-code field is a plain EditText. Code moving
   * values between them can use only the EditText API they share.
   */
  @NonNull
  public final AppCompatEditText etBindPhoneUnbind;

  @NonNull
  public final EditText etVerificationCodeUnbind;

  /**
   * A LinearLayout despite the fl prefix; bind looks it up with that type, so casting it to
   * FrameLayout would fail.
   */
  @NonNull
  public final LinearLayout flUnbind;

  @NonNull
  public final LinearLayout llBindCode;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSendUnbind;

  @NonNull
  public final TextView tvSecondUnbind;

  @NonNull
  public final TextView tvSendCodeUnbind;

  @NonNull
  public final TextView tvUnablePhone;

  @NonNull
  public final TextView tvUnbindTips;

  /**
   * Reachable only from bind, which passes each view after checking it for null.
   */
  private FragmentUserBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindPhone,
      @NonNull AppCompatEditText etBindPhoneUnbind, @NonNull EditText etVerificationCodeUnbind,
      @NonNull LinearLayout flUnbind, @NonNull LinearLayout llBindCode,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llReSendUnbind, @NonNull TextView tvSecondUnbind,
      @NonNull TextView tvSendCodeUnbind, @NonNull TextView tvUnablePhone,
      @NonNull TextView tvUnbindTips) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.etBindPhoneUnbind = etBindPhoneUnbind;
    this.etVerificationCodeUnbind = etVerificationCodeUnbind;
    this.flUnbind = flUnbind;
    this.llBindCode = llBindCode;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llReSendUnbind = llReSendUnbind;
    this.tvSecondUnbind = tvSecondUnbind;
    this.tvSendCodeUnbind = tvSendCodeUnbind;
    this.tvUnablePhone = tvUnablePhone;
    this.tvUnbindTips = tvUnbindTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the returned view as the layout root that bind
    // must receive. Adding it to the parent is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_user_bind_phone, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a missing child throws with the root already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null breaks out with id still set. For example, if
    // tv_send_code_unbind is missing, the nine earlier lookups succeed and the message names
    // tv_send_code_unbind.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.et_bind_phone_unbind;
      // findChildViewById searches beneath rootView, and the result is cast to AppCompatEditText
      // on assignment, so a plain EditText at this id would throw ClassCastException.
      AppCompatEditText etBindPhoneUnbind = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.et_verification_code_unbind;
      EditText etVerificationCodeUnbind = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCodeUnbind == null) {
        break missingId;
      }

      id = R.id.fl_unbind;
      // The lookup is typed as LinearLayout, which is why the flUnbind field has that type.
      LinearLayout flUnbind = ViewBindings.findChildViewById(rootView, id);
      if (flUnbind == null) {
        break missingId;
      }

      id = R.id.ll_bind_code;
      LinearLayout llBindCode = ViewBindings.findChildViewById(rootView, id);
      if (llBindCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send_unbind;
      LinearLayout llReSendUnbind = ViewBindings.findChildViewById(rootView, id);
      if (llReSendUnbind == null) {
        break missingId;
      }

      id = R.id.tv_second_unbind;
      TextView tvSecondUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnbind == null) {
        break missingId;
      }

      id = R.id.tv_send_code_unbind;
      TextView tvSendCodeUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unable_phone;
      TextView tvUnablePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUnablePhone == null) {
        break missingId;
      }

      id = R.id.tv_unbind_tips;
      TextView tvUnbindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentUserBindPhoneBinding((LinearLayout) rootView, btnBindPhone,
          etBindPhoneUnbind, etVerificationCodeUnbind, flUnbind, llBindCode, llBindPhone,
          llContentLayout, llReSendUnbind, tvSecondUnbind, tvSendCodeUnbind, tvUnablePhone,
          tvUnbindTips);
    }
    // Only a break reaches this line, so id names the first view that was not found, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
