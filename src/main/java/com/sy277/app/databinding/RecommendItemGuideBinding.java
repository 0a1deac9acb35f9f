/*
 * Wraps recommend_item_guide, a LinearLayout root with a CirclePageIndicator cpi, a TextView
 * tvMore and a ViewPager vp. bind resolves them in that order and returns a holder only when all
 * three exist; both inflate overloads end in bind.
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

import com.sy277.app.R;

/**
 * A view binding for recommend_item_guide; every listed view is required and non-null once bound.
 */
public final class RecommendItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator cpi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager vp;

  /**
   * The arguments are already non-null when bind calls this private constructor.
   */
  private RecommendItemGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator cpi, @NonNull TextView tvMore, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.cpi = cpi;
    this.tvMore = tvMore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_guide, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpi;
      // The view with R.id.cpi must be a CirclePageIndicator, or the assignment throws
      // ClassCastException.
      CirclePageIndicator cpi = ViewBindings.findChildViewById(rootView, id);
      if (cpi == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only if cpi, tvMore and vp were all found; the root must be a LinearLayout for the
      // cast.
      return new RecommendItemGuideBinding((LinearLayout) rootView, cpi, tvMore, vp);
    }
    // Example: if tvMore is absent, id is R.id.tvMore and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
