/*
 * Holds typed references to six views of the item_game_detail_card layout: two images, a row
 * container, a RecyclerView and two text views. inflate builds the layout and passes it to bind.
 * bind looks each id up beneath the root in a fixed order and keeps the id being searched in a
 * local. On the first miss it breaks out and throws a NullPointerException that carries that id's
 * resource name. The root is cast to LinearLayout and the holder is built only when all six are
 * found, so a returned holder never has a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDetailCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftMoreTextAction;

  @NonNull
  public final ImageView ivNoDataGift;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final TextView tvGiftMoreTextAction;

  @NonNull
  public final TextView tvUserGift;

  private ItemGameDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftMoreTextAction, @NonNull ImageView ivNoDataGift,
      @NonNull LinearLayout llGiftMore, @NonNull RecyclerView recyclerViewGift,
      @NonNull TextView tvGiftMoreTextAction, @NonNull TextView tvUserGift) {
    this.rootView = rootView;
    this.ivGiftMoreTextAction = ivGiftMoreTextAction;
    this.ivNoDataGift = ivNoDataGift;
    this.llGiftMore = llGiftMore;
    this.recyclerViewGift = recyclerViewGift;
    this.tvGiftMoreTextAction = tvGiftMoreTextAction;
    this.tvUserGift = tvUserGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the container that later adds this view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params;
    // adding the view to parent is a separate step, done only on request.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest. For example, with both iv_no_data_gift and tv_user_gift missing, iv_no_data_gift
      // is reported.
      id = R.id.iv_gift_more_text_action;
      @Nullable ImageView ivGiftMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.iv_no_data_gift;
      @Nullable ImageView ivNoDataGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_more;
      @Nullable LinearLayout llGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = R.id.recyclerView_gift;
      @Nullable RecyclerView recyclerViewGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_more_text_action;
      @Nullable TextView tvGiftMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.tv_user_gift;
      @Nullable TextView tvUserGift = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGift == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // child lookup has succeeded.
      return new ItemGameDetailCardBinding(((LinearLayout) rootView), ivGiftMoreTextAction,
          ivNoDataGift, llGiftMore, recyclerViewGift, tvGiftMoreTextAction, tvUserGift);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
