/*
 * Wraps the user-info screen's layout so callers reach its buttons, rows and text views through
 * typed final fields instead of repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.fragment_user_info. bind finds
 * all eighteen required children by id, and the constructor stores them next to the LinearLayout
 * root. If any lookup fails, bind throws a NullPointerException naming that id, so a binding with
 * an unset field is never returned; the object keeps no state beyond these references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRedPacket;

  @NonNull
  public final ImageView ivArrowRealNameSystem;

  /**
   * Declared as the app's ClipRoundImageView, so the view with id iv_user_portrait must be that
   * class (or a subclass) for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ClipRoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llDestroyUser;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llRealNameSystem;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserNickname;

  @NonNull
  public final LinearLayout llUserPortrait;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvRealNameSystem;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUnSave;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null and each field is set exactly once.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnRedPacket, @NonNull ImageView ivArrowRealNameSystem,
      @NonNull ClipRoundImageView ivUserPortrait, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llDestroyUser,
      @NonNull LinearLayout llModify, @NonNull LinearLayout llRealNameSystem,
      @NonNull LinearLayout llUserAccount, @NonNull LinearLayout llUserNickname,
      @NonNull LinearLayout llUserPortrait, @NonNull TextView tvBindPhone,
      @NonNull TextView tvRealNameSystem, @NonNull TextView tvTest, @NonNull TextView tvUnSave,
      @NonNull TextView tvUserAccount, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRedPacket = btnRedPacket;
    this.ivArrowRealNameSystem = ivArrowRealNameSystem;
    this.ivUserPortrait = ivUserPortrait;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llDestroyUser = llDestroyUser;
    this.llModify = llModify;
    this.llRealNameSystem = llRealNameSystem;
    this.llUserAccount = llUserAccount;
    this.llUserNickname = llUserNickname;
    this.llUserPortrait = llUserPortrait;
    this.tvBindPhone = tvBindPhone;
    this.tvRealNameSystem = tvRealNameSystem;
    this.tvTest = tvTest;
    this.tvUnSave = tvUnSave;
    this.tvUserAccount = tvUserAccount;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root's layout_ attributes are not resolved against
    // any container and nothing is attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching LayoutParams. Attaching
    // is left false because an attaching inflate returns the parent rather than the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block while id still
    // holds the id it was looking for; a full run returns from inside the block instead.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view. Lookups run in
      // this order, so if both btn_logout and tv_test are absent, only btn_logout is reported.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_red_packet;
      Button btnRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_arrow_real_name_system;
      ImageView ivArrowRealNameSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRealNameSystem == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ClipRoundImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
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

      id = R.id.ll_destroy_user;
      LinearLayout llDestroyUser = ViewBindings.findChildViewById(rootView, id);
      if (llDestroyUser == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_real_name_system;
      LinearLayout llRealNameSystem = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameSystem == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_nickname;
      LinearLayout llUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (llUserNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_portrait;
      LinearLayout llUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name_system;
      TextView tvRealNameSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameSystem == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_un_save;
      TextView tvUnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSave == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here, even after all eighteen lookups succeeded.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btnLogout, btnRedPacket,
          ivArrowRealNameSystem, ivUserPortrait, llBindPhone, llContentLayout, llDestroyUser,
          llModify, llRealNameSystem, llUserAccount, llUserNickname, llUserPortrait, tvBindPhone,
          tvRealNameSystem, tvTest, tvUnSave, tvUserAccount, tvUserNickname);
    }
    // Reached only through a break. Example: if ll_destroy_user is absent, the seven earlier
    // lookups succeed, id holds R.id.ll_destroy_user, and getResourceName returns its full
    // "package:id/ll_destroy_user" form. The local String can share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here, not a lookup-specific exception, so callers catching
    // the binding failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
