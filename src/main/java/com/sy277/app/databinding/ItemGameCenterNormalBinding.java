/*
 * Binds the item_game_center_normal layout: inflate builds the tree from the resource, bind
 * requires both gil and vAction under a FrameLayout root, and the private constructor stores them
 * as final fields for callers to read. gil is declared as GameItemLayout from
 * com.sy277.v26.widget, so the layout must declare that class, or a subclass of it, under this id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.v26.widget.GameItemLayout;

public final class ItemGameCenterNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameItemLayout gil;

  @NonNull
  public final View vAction;

  private ItemGameCenterNormalBinding(@NonNull FrameLayout rootView, @NonNull GameItemLayout gil,
      @NonNull View vAction) {
    this.rootView = rootView;
    this.gil = gil;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // attaching it. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_game_center_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // gil is checked before vAction, so if both are missing the exception names gil.
      id = R.id.gil;
      GameItemLayout gil = ViewBindings.findChildViewById(rootView, id);
      if (gil == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      return new ItemGameCenterNormalBinding((FrameLayout) rootView, gil, vAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
