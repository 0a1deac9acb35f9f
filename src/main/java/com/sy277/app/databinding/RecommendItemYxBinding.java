/*
 * Binds recommend_item_yx, whose LinearLayout root holds titleBar, tvTitle, tvMore, vp, ri and
 * nsh, with fields typed ViewPager, CirclePageIndicator and NestedScrollableHost among them. Those
 * two widget classes come from other app packages, yet bind finds them with the same generic
 * lookup as the platform views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app1.widget.CirclePageIndicator;
import com.sy277.v21.ui.widget.NestedScrollableHost;

import com.sy277.app.R;

/**
 * A view binding for recommend_item_yx; every listed view is required and non-null once bound.
 */
public final class RecommendItemYxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final CirclePageIndicator ri;

  /**
   * titleBar is a LinearLayout found among the root's descendants and is distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private RecommendItemYxBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost nsh, @NonNull CirclePageIndicator ri,
      @NonNull LinearLayout titleBar, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.nsh = nsh;
    this.ri = ri;
    this.titleBar = titleBar;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lends layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.recommend_item_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemYxBinding bind(@NonNull View rootView) {
    // Six lookups run in the order nsh, ri, titleBar, tvMore, tvTitle, vp. Each one's id is stored
    // first, so the break after a null leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.nsh;
      // findChildViewById is generic, so each result is typed by its local variable; an id that
      // exists but belongs to another view class fails with ClassCastException rather than the
      // missing-view error.
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.ri;
      CirclePageIndicator ri = ViewBindings.findChildViewById(rootView, id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Building the binding needs the root to be a LinearLayout; this cast is the last check bind
      // makes.
      return new RecommendItemYxBinding((LinearLayout) rootView, nsh, ri, titleBar, tvMore,
          tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
