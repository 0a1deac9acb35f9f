/*
 * Binds the jp_common_banner_view layout: a LinearLayout root containing a Banner from the
 * com.youth.banner library and the app's IndicatorView. inflate creates the views and bind checks
 * that both children exist before building the binding. If either is missing, binding throws and
 * names its ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.v21.ui.widget.IndicatorView;
import com.youth.banner.Banner;

public final class JpCommonBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Banner, so the layout must declare that class or a subclass for this ID.
   */
  @NonNull
  public final Banner banner;

  /**
   * The app's own IndicatorView; an element of another type with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final IndicatorView indicator;

  /**
   * Private; bind supplies the cast root and both found children.
   */
  private JpCommonBannerViewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpCommonBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpCommonBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.jp_common_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpCommonBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Success returns inside this block, while a break falls through to the error path with id
    // set.
    missingId: {
      // banner is searched first, so if both views are missing the error names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's root element.
      return new JpCommonBannerViewBinding((LinearLayout) rootView, banner, indicator);
    }
    // Maps the missing int ID to a name like package:id/indicator for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
