/*
 * Binds the item_transaction_choose_game layout, a LinearLayout root holding an image view and a
 * name text view. The inflate overloads create the views and pass the root to bind. bind checks
 * the image first and then the name, and throws with the missing id's resource name if either
 * lookup returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemTransactionChooseGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvGameName;

  private ItemTransactionChooseGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameImage, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived from a container, so the root has none
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_game_image;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException rather than the NullPointerException used for missing children.
      return new ItemTransactionChooseGameBinding((LinearLayout) rootView, ivGameImage, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
