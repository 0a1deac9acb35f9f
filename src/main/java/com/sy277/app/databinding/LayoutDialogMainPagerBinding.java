/*
 * Maps the layout_dialog_main_pager view tree onto 24 typed child fields plus its LinearLayout
 * root. Callers reach bind either through inflate, which creates the tree from the layout
 * resource, or by passing a tree they already hold. bind looks up every child by id in a fixed
 * order and stops at the first id that returns null. It reports that id by resource name in a
 * NullPointerException, so either every field is filled or no binding is returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogMainPagerBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final, assigned once in the constructor. Each one therefore
   * stays tied to the tree that bind searched, even if the layout is inflated again elsewhere.
   */
  @NonNull
  public final FrameLayout flBottomBtn1;

  @NonNull
  public final FrameLayout flBottomBtn2;

  @NonNull
  public final FrameLayout flUserGold;

  @NonNull
  public final FrameLayout flUserIntegral;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llLayoutLogin;

  @NonNull
  public final LinearLayout llLayoutLoginBanner;

  @NonNull
  public final LinearLayout llLayoutNoLogin;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final RecyclerView menuRecyclerView1;

  @NonNull
  public final RecyclerView menuRecyclerView2;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBottomBtn1;

  @NonNull
  public final TextView tvBottomBtn2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvUnReceiveIntegralCount;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final FrameLayout vaOutput;

  /**
   * Declared as a plain View, so a widget of any type with this id passes bind; only its absence
   * fails.
   */
  @NonNull
  public final View viewPointIntegralCount;

  /**
   * The constructor is private, so instances come only from bind, which has already proven every
   * argument non-null.
   */
  private LayoutDialogMainPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomBtn1, @NonNull FrameLayout flBottomBtn2,
      @NonNull FrameLayout flUserGold, @NonNull FrameLayout flUserIntegral,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llLayoutLogin,
      @NonNull LinearLayout llLayoutLoginBanner, @NonNull LinearLayout llLayoutNoLogin,
      @NonNull LinearLayout llUserHeader, @NonNull RecyclerView menuRecyclerView1,
      @NonNull RecyclerView menuRecyclerView2, @NonNull AppCompatImageView profileImage,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBottomBtn1,
      @NonNull TextView tvBottomBtn2, @NonNull TextView tvClose, @NonNull TextView tvLoginTips,
      @NonNull TextView tvUnReceiveIntegralCount, @NonNull TextView tvUserGold,
      @NonNull TextView tvUserIntegral, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUsername, @NonNull FrameLayout vaOutput,
      @NonNull View viewPointIntegralCount) {
    this.rootView = rootView;
    this.flBottomBtn1 = flBottomBtn1;
    this.flBottomBtn2 = flBottomBtn2;
    this.flUserGold = flUserGold;
    this.flUserIntegral = flUserIntegral;
    this.ivArrowRight = ivArrowRight;
    this.llLayoutLogin = llLayoutLogin;
    this.llLayoutLoginBanner = llLayoutLoginBanner;
    this.llLayoutNoLogin = llLayoutNoLogin;
    this.llUserHeader = llUserHeader;
    this.menuRecyclerView1 = menuRecyclerView1;
    this.menuRecyclerView2 = menuRecyclerView2;
    this.profileImage = profileImage;
    this.tvBindPhone = tvBindPhone;
    this.tvBottomBtn1 = tvBottomBtn1;
    this.tvBottomBtn2 = tvBottomBtn2;
    this.tvClose = tvClose;
    this.tvLoginTips = tvLoginTips;
    this.tvUnReceiveIntegralCount = tvUnReceiveIntegralCount;
    this.tvUserGold = tvUserGold;
    this.tvUserIntegral = tvUserIntegral;
    this.tvUserNickname = tvUserNickname;
    this.tvUsername = tvUsername;
    this.vaOutput = vaOutput;
    this.viewPointIntegralCount = viewPointIntegralCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing the ViewBinding return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutDialogMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done in the next step and only
    // when asked, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMainPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, and id always holds the id being searched. If both
      // tv_close and va_output were missing, the break at tv_close would leave id on tv_close, and
      // the message would name it.
      id = R.id.fl_bottom_btn_1;
      FrameLayout flBottomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.fl_bottom_btn_2;
      FrameLayout flBottomBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.fl_user_gold;
      FrameLayout flUserGold = ViewBindings.findChildViewById(rootView, id);
      if (flUserGold == null) {
        break missingId;
      }

      id = R.id.fl_user_integral;
      FrameLayout flUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flUserIntegral == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_layout_login;
      LinearLayout llLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_layout_login_banner;
      LinearLayout llLayoutLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutLoginBanner == null) {
        break missingId;
      }

      id = R.id.ll_layout_no_login;
      LinearLayout llLayoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.menu_recyclerView_1;
      RecyclerView menuRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.menu_recyclerView_2;
      RecyclerView menuRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The lookup result is cast to the variable's declared type. If profile_image exists but is
      // not an AppCompatImageView or a subclass, a ClassCastException is thrown here instead of
      // the missing-view exception.
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_1;
      TextView tvBottomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_2;
      TextView tvBottomBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_un_receive_integral_count;
      TextView tvUnReceiveIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReceiveIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_user_gold;
      TextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.va_output;
      FrameLayout vaOutput = ViewBindings.findChildViewById(rootView, id);
      if (vaOutput == null) {
        break missingId;
      }

      id = R.id.view_point_integral_count;
      View viewPointIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPointIntegralCount == null) {
        break missingId;
      }

      // This is reached only after all 24 lookups succeed. The arguments are positional, and many
      // share a type, so their order must match the constructor's parameters. Swapping two
      // TextViews would still compile but bind the wrong views.
      return new LayoutDialogMainPagerBinding((LinearLayout) rootView, flBottomBtn1, flBottomBtn2,
          flUserGold, flUserIntegral, ivArrowRight, llLayoutLogin, llLayoutLoginBanner,
          llLayoutNoLogin, llUserHeader, menuRecyclerView1, menuRecyclerView2, profileImage,
          tvBindPhone, tvBottomBtn1, tvBottomBtn2, tvClose, tvLoginTips, tvUnReceiveIntegralCount,
          tvUserGold, tvUserIntegral, tvUserNickname, tvUsername, vaOutput, viewPointIntegralCount);
    }
    // id still holds the id whose lookup returned null. getResourceName turns that number into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
