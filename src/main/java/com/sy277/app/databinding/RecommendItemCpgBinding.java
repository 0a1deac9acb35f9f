/*
 * Wraps recommend_item_cpg, a LinearLayout root holding an ImageView ivBg, a TextView tvTitle and
 * a ViewPager vp. bind resolves them in that order and constructs the holder only when all three
 * are found; inflate supplies the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

/**
 * A view binding for recommend_item_cpg; every listed view is required and non-null once bound.
 */
public final class RecommendItemCpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes views that bind has already found; it can't be called from outside this class.
   */
  private RecommendItemCpgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemCpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form of inflate, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemCpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the binding always wraps the layout root and attaching is
    // decided below.
    View root = inflater.inflate(R.layout.recommend_item_cpg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemCpgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // The typed assignment requires the view with R.id.vp to be a ViewPager; any other class
      // throws ClassCastException.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new RecommendItemCpgBinding((LinearLayout) rootView, ivBg, tvTitle, vp);
    }
    // Example: ivBg and tvTitle found but vp absent leaves id at R.id.vp, so the message names vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
