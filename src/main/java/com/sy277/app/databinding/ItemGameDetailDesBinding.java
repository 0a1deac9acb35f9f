/*
 * Holds typed references to the item_game_detail_des layout: an ExpandTextView, a
 * HorizontalScrollView and a LinearLayout, under a LinearLayout root. inflate creates the view
 * tree and hands it to bind. bind finds the three children by id in that order and returns a
 * holder only when none is missing. Otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llGameInfoPic;

  private ItemGameDetailDesBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout llGameInfoPic) {
    this.rootView = rootView;
    this.etv = etv;
    this.hsv = hsv;
    this.llGameInfoPic = llGameInfoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true the view is added
    // below, and a null parent then fails on addView.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_des, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etv;
      // findChildViewById searches only beneath rootView, so a root that itself carries the etv id
      // does not satisfy this lookup.
      @Nullable ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.hsv;
      @Nullable HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_game_info_pic;
      @Nullable LinearLayout llGameInfoPic = ViewBindings.findChildViewById(rootView, id);
      if (llGameInfoPic == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemGameDetailDesBinding(((LinearLayout) rootView), etv, hsv, llGameInfoPic);
    }
    // Reached only through a break; id names the lookup that returned null, and getResourceName
    // turns it into the text of the message.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
