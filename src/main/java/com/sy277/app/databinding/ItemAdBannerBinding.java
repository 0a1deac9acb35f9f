/*
 * Binds the item_ad_banner layout, whose LinearLayout root also serves as llNewsBanner, and
 * exposes the banner image and a divider view. The inflate methods inflate the layout and hand the
 * root to bind. bind finds the two children and throws on the first absent one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final LinearLayout llNewsBanner;

  @NonNull
  public final View viewLine;

  private ItemAdBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsBanner,
      @NonNull LinearLayout llNewsBanner, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.llNewsBanner = llNewsBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_banner;
      ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      // The root itself is this view, and ViewBindings.findChildViewById only searches beneath the
      // view it is given, so the view is taken by casting the root rather than by lookup. As a
      // result, llNewsBanner and getRoot() return the same object.
      LinearLayout llNewsBanner = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAdBannerBinding((LinearLayout) rootView, ivNewsBanner, llNewsBanner, viewLine);
    }
    // Reached only after a break, with id holding the view that was absent, either iv_news_banner
    // or view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
