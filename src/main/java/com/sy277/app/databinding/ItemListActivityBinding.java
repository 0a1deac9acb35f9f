/*
 * Binds the item_list_activity layout to typed fields: a LinearLayout root holding a game image,
 * an ivNew image and a time text. inflate creates the tree and hands it to bind. bind resolves the
 * three children in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemListActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivGameImage;

  public final ImageView ivNew;

  public final TextView tvTime;

  private ItemListActivityBinding(LinearLayout rootView, AppCompatImageView ivGameImage,
      ImageView ivNew, TextView tvTime) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.ivNew = ivNew;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_activity, parent, false);
    // A true attachToParent requires a non-null parent. Inflation itself never attaches, so the
    // returned root is always the layout's own LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_game_image;
      // Lookup order decides which id is reported when several are missing, and iv_game_image is
      // checked first.
      AppCompatImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type fails with
      // ClassCastException even if all three ids are present.
      return new ItemListActivityBinding((LinearLayout) rootView, ivGameImage, ivNew, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
