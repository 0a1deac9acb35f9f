/*
 * Binds the cloud_item_yx layout and exposes a NestedScrollableHost nsh, a CirclePageIndicator ri
 * and a ViewPager vp under a LinearLayout root. inflate loads the layout, optionally attaches it,
 * and calls bind, which finds each id in the order nsh, ri, vp. This class only looks the views
 * up; connecting the indicator to the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app1.widget.CirclePageIndicator;
import com.sy277.v21.ui.widget.NestedScrollableHost;

import com.sy277.app.R;

/**
 * A view binding for cloud_item_yx; every listed view is required and non-null once bound.
 */
public final class CloudItemYxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final CirclePageIndicator ri;

  @NonNull
  public final ViewPager vp;

  private CloudItemYxBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollableHost nsh,
      @NonNull CirclePageIndicator ri, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.nsh = nsh;
    this.ri = ri;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than parent, which bind needs; the attach
    // then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_item_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemYxBinding bind(@NonNull View rootView) {
    // The labelled block exits at the first null lookup with id still set to that view's id, and
    // the throw below turns it into a resource name.
    int id;
    missingId: {
      id = R.id.nsh;
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.ri;
      CirclePageIndicator ri = ViewBindings.findChildViewById(rootView, id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new CloudItemYxBinding((LinearLayout) rootView, nsh, ri, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
