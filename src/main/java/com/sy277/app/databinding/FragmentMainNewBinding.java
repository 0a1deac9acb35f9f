/*
 * Binds the fragment_main_new layout to typed fields; its root FrameLayout doubles as the
 * llContentLayout field. inflate builds the tree and passes its root to bind. bind looks up four
 * children by id, takes the root directly for llContentLayout, and builds the binding. The first
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sy277.app.R;
import com.sy277.app.core.DragView1;
import com.sy277.v26.widget.HeaderNavigationLayout;

public final class FragmentMainNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DragView1 dragView;

  @NonNull
  public final HeaderNavigationLayout hnl;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final ViewPager2 vp;

  private FragmentMainNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DragView1 dragView,
      @NonNull HeaderNavigationLayout hnl, @NonNull FrameLayout llContentLayout,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dragView = dragView;
    this.hnl = hnl;
    this.llContentLayout = llContentLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout's root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups break out here with id holding the id just tried.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragView1 dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.hnl;
      HeaderNavigationLayout hnl = ViewBindings.findChildViewById(rootView, id);
      if (hnl == null) {
        break missingId;
      }

      // No lookup: findChildViewById searches only below rootView, so the root itself is cast and
      // used, and llContentLayout and getRoot return the same FrameLayout.
      FrameLayout llContentLayout = (FrameLayout) rootView;

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentMainNewBinding((FrameLayout) rootView, contentLayout, dragView, hnl,
          llContentLayout, vp);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
