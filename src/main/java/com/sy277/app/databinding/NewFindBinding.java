/*
 * Binds the new_find layout: bind finds five children of a ConstraintLayout root, namely a
 * download ImageButton, two LinearLayouts, a MagicIndicator and a ViewPager2, and the private
 * constructor stores them in public final fields. inflate builds the tree and delegates to bind,
 * so both entry points end in the same checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sy277.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iBtnDownload;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 vp;

  private NewFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton iBtnDownload,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llSearch,
      @NonNull MagicIndicator magic, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.iBtnDownload = iBtnDownload;
    this.llContentLayout = llContentLayout;
    this.llSearch = llSearch;
    this.magic = magic;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent lends layout params, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFindBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Lookups run in a fixed order: iBtnDownload, ll_content_layout, llSearch, magic, vp. If both
    // llSearch and vp are absent, id still holds llSearch when the break fires, so only that one
    // is named.
    missingId: {
      id = R.id.iBtnDownload;
      ImageButton iBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (iBtnDownload == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type throws
      // ClassCastException.
      return new NewFindBinding((ConstraintLayout) rootView, iBtnDownload, llContentLayout,
          llSearch, magic, vp);
    }
    // getResourceName maps id to a package:id/entry string for the message; the exception thrown
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
