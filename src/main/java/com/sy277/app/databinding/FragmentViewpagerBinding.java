/*
 * Binds R.layout.fragment_viewpager, whose LinearLayout root contains a ConstraintLayout,
 * TextViews, a FrameLayout, a ViewPager and several plain Views, all required. inflate builds the
 * tree and bind looks up thirteen children by id in field order. If one is missing, bind throws a
 * NullPointerException naming it. Otherwise the constructor stores them with the root, which is
 * held twice: once as rootView and once as llRootview. No other state is kept, and views are not
 * wired to each other here.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed only as View, so any view class carrying id indicator_line satisfies the lookup; the
   * same holds for v1, v2, vDot1, vDot2 and vM.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * The view with id ll_dynamic_pager must be a FrameLayout for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout llDynamicPager;

  /**
   * Refers to the same object as rootView, since bind passes the root argument for both.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vM;

  @NonNull
  public final ViewPager viewPager;

  private FragmentViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout contentLayout,
      @NonNull View indicatorLine, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llDynamicPager, @NonNull LinearLayout llRootview,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View v1,
      @NonNull View v2, @NonNull View vDot1, @NonNull View vDot2, @NonNull View vM,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.contentLayout = contentLayout;
    this.indicatorLine = indicatorLine;
    this.llContentLayout = llContentLayout;
    this.llDynamicPager = llDynamicPager;
    this.llRootview = llRootview;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.v1 = v1;
    this.v2 = v2;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vM = vM;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is the layout root bind expects;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failing view. Because lookups
    // follow this order, a missing clHeader is reported even if later views are also missing.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_pager;
      FrameLayout llDynamicPager = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicPager == null) {
        break missingId;
      }

      // No lookup is done for this one; the root itself is reused. If the root is not a
      // LinearLayout, a ClassCastException is thrown here before tvTitle1 is searched, instead of
      // the missing-view exception.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vDot1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.vDot2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      id = R.id.vM;
      View vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast repeats the one made for llRootview, so by this point it cannot fail.
      return new FragmentViewpagerBinding((LinearLayout) rootView, clHeader, contentLayout,
          indicatorLine, llContentLayout, llDynamicPager, llRootview, tvTitle1, tvTitle2, v1,
          v2, vDot1, vDot2, vM, viewPager);
    }
    // Example: if only view_pager is absent, the first twelve lookups pass, id holds
    // R.id.view_pager, and the message ends in its "package:id/view_pager" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
