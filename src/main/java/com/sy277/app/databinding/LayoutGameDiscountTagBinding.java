/*
 * Gives typed access to the layout_game_discount_tag layout, a LinearLayout root that is also
 * exposed as llDiscountTag, holding two TextViews. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up tv_game_discount and then tvZhe, and throws a
 * NullPointerException naming the first one absent.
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

import com.sy277.app.R;

public final class LayoutGameDiscountTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDiscountTag;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvZhe;

  private LayoutGameDiscountTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscountTag, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.llDiscountTag = llDiscountTag;
    this.tvGameDiscount = tvGameDiscount;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_discount_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDiscountTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as llDiscountTag, so no lookup is needed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llDiscountTag = (LinearLayout) rootView;

      // If tv_game_discount is absent, the block is left with id still set to it, and tvZhe is
      // never looked up.
      id = R.id.tv_game_discount;
      TextView tvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tvZhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // Reached only when both text views were found under the root.
      return new LayoutGameDiscountTagBinding((LinearLayout) rootView, llDiscountTag,
          tvGameDiscount, tvZhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
