/*
 * Binds the item_game_navigation layout: a LinearLayout root holding a FlexboxLayout from the
 * Google flexbox library and one TextView. inflate creates the tree and passes it to bind. bind
 * looks up flex_box_layout and then tv_game_all_type, and returns a binding only when both are
 * found.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout found by ID under the root. A different view class at flex_box_layout makes
   * the assignment in bind throw ClassCastException rather than produce null.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView tvGameAllType;

  /**
   * Private, so every instance comes from bind with all references checked non-null.
   */
  private ItemGameNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull TextView tvGameAllType) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.tvGameAllType = tvGameAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.item_game_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_all_type;
      TextView tvGameAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAllType == null) {
        break missingId;
      }

      return new ItemGameNavigationBinding((LinearLayout) rootView, flexBoxLayout, tvGameAllType);
    }
    // If flex_box_layout is absent the second lookup never runs, so the message names
    // flex_box_layout even when tv_game_all_type is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
