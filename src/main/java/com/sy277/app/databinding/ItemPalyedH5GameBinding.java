/*
 * Wraps item_palyed_h5_game, a LinearLayout root with an icon image view and two text views. bind
 * resolves gameIconIV, tv_game_discount and tv_game_name by id and throws with the first missing
 * id's name. llItem is not looked up; it is the root itself, so llItem and getRoot() are the same
 * LinearLayout.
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

public final class ItemPalyedH5GameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; instances only come from bind after all lookups have succeeded.
   */
  private ItemPalyedH5GameBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIconIV,
      @NonNull LinearLayout llItem, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.llItem = llItem;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_palyed_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalyedH5GameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being tried. If tv_game_discount is missing, the message names it and
    // tv_game_name is never searched.
    missingId: {
      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      // No lookup here: llItem is the root cast to LinearLayout, which throws ClassCastException
      // for any other root type. This step sits after the icon lookup, so a missing icon is
      // reported before the cast runs.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemPalyedH5GameBinding((LinearLayout) rootView, gameIconIV, llItem,
          tvGameDiscount, tvGameName);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
