/*
 * Gives typed fields for the views of the task sign-in layout, so callers do not look each one up
 * by ID. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated tree to bind. Both paths end in bind, which finds every required child and then
 * calls the private constructor. The object keeps no state beyond these final view references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentTaskSignInBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is declared as ScrollView, so bind's cast throws
   * ClassCastException if the root it is given is any other type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flIntegralMall;

  @NonNull
  public final ImageView ivButtonSignIn;

  @NonNull
  public final ImageView ivRefreshIntegral;

  @NonNull
  public final ImageView ivSignInAdPic;

  /**
   * Declared as TextView despite the iv prefix, as is ivSignInAdTitle below, so go by the declared
   * type when calling methods on it.
   */
  @NonNull
  public final TextView ivSignInAdSubTitle;

  @NonNull
  public final TextView ivSignInAdTitle;

  @NonNull
  public final ImageView ivSignPageLeft;

  @NonNull
  public final ImageView ivSignPageRight;

  @NonNull
  public final ImageView ivTaskInfoBg;

  @NonNull
  public final ImageView ivTaskTag;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llSignInAdView;

  @NonNull
  public final FrameLayout llTaskLayout;

  @NonNull
  public final LinearLayout llTaskTag;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvSignInInfo;

  @NonNull
  public final TextView tvSignInIntegral;

  @NonNull
  public final TextView tvTaskType;

  private FragmentTaskSignInBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flIntegralMall, @NonNull ImageView ivButtonSignIn,
      @NonNull ImageView ivRefreshIntegral, @NonNull ImageView ivSignInAdPic,
      @NonNull TextView ivSignInAdSubTitle, @NonNull TextView ivSignInAdTitle,
      @NonNull ImageView ivSignPageLeft, @NonNull ImageView ivSignPageRight,
      @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llSignInAdView,
      @NonNull FrameLayout llTaskLayout, @NonNull LinearLayout llTaskTag,
      @NonNull ViewPager mViewPager, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralMall, @NonNull TextView tvSignInInfo,
      @NonNull TextView tvSignInIntegral, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.flIntegralMall = flIntegralMall;
    this.ivButtonSignIn = ivButtonSignIn;
    this.ivRefreshIntegral = ivRefreshIntegral;
    this.ivSignInAdPic = ivSignInAdPic;
    this.ivSignInAdSubTitle = ivSignInAdSubTitle;
    this.ivSignInAdTitle = ivSignInAdTitle;
    this.ivSignPageLeft = ivSignPageLeft;
    this.ivSignPageRight = ivSignPageRight;
    this.ivTaskInfoBg = ivTaskInfoBg;
    this.ivTaskTag = ivTaskTag;
    this.llContentLayout = llContentLayout;
    this.llSignInAdView = llSignInAdView;
    this.llTaskLayout = llTaskLayout;
    this.llTaskTag = llTaskTag;
    this.mViewPager = mViewPager;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralMall = tvIntegralMall;
    this.tvSignInInfo = tvSignInInfo;
    this.tvSignInIntegral = tvSignInIntegral;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the view comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when there is a parent, so it returns the layout's own
    // root rather than the parent, which is the view bind needs; the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_task_sign_in, parent, false);
    // parent must be non-null whenever attachToParent is true, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the failed lookup;
      // lookups stop at the first miss, so if both iv_sign_in_ad_pic and tv_task_type are absent,
      // only iv_sign_in_ad_pic is reported.
      id = R.id.fl_integral_mall;
      // findChildViewById searches below rootView and returns null when nothing there has this ID;
      // the result is cast to the expected class, so a view of another class under this ID throws
      // ClassCastException.
      FrameLayout flIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (flIntegralMall == null) {
        break missingId;
      }

      id = R.id.iv_button_sign_in;
      ImageView ivButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSignIn == null) {
        break missingId;
      }

      id = R.id.iv_refresh_integral;
      ImageView ivRefreshIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIntegral == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_pic;
      ImageView ivSignInAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInAdPic == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_sub_title;
      TextView ivSignInAdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInAdSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_title;
      TextView ivSignInAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInAdTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_left;
      ImageView ivSignPageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPageLeft == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_right;
      ImageView ivSignPageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPageRight == null) {
        break missingId;
      }

      id = R.id.iv_task_info_bg;
      ImageView ivTaskInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_task_tag;
      ImageView ivTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTag == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_ad_view;
      LinearLayout llSignInAdView = ViewBindings.findChildViewById(rootView, id);
      if (llSignInAdView == null) {
        break missingId;
      }

      id = R.id.ll_task_layout;
      FrameLayout llTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTaskLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_tag;
      LinearLayout llTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTag == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_info;
      TextView tvSignInInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_integral;
      TextView tvSignInIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their view.
      return new FragmentTaskSignInBinding((ScrollView) rootView, flIntegralMall, ivButtonSignIn,
          ivRefreshIntegral, ivSignInAdPic, ivSignInAdSubTitle, ivSignInAdTitle, ivSignPageLeft,
          ivSignPageRight, ivTaskInfoBg, ivTaskTag, llContentLayout, llSignInAdView, llTaskLayout,
          llTaskTag, mViewPager, tvIntegralCount, tvIntegralMall, tvSignInInfo, tvSignInIntegral,
          tvTaskType);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message names the
    // view, for example <package>:id/iv_sign_in_ad_pic, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // and not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
