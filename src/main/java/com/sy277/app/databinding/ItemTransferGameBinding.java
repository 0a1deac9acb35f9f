/*
 * Holds typed references to the views of the item_transfer_game layout: a LinearLayout root, a
 * FrameLayout, an ImageView and five TextViews. Callers either call inflate, which inflates the
 * layout and may attach it, or call bind directly on a view that is already inflated. Both paths
 * end in bind, which finishes all seven child lookups before the private constructor runs, so a
 * returned binding never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemTransferGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDiscount;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTransferDetail;

  @NonNull
  public final TextView tvZhe;

  private ItemTransferGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDiscount,
      @NonNull ImageView gameIconIV, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType,
      @NonNull TextView tvTransferDetail, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.flDiscount = flDiscount;
    this.gameIconIV = gameIconIV;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvTransferDetail = tvTransferDetail;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it twice; addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_transfer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferGameBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that on a miss it names the view that failed.
    // Example: if fl_discount, gameIconIV and tv_game_discount are found but tv_game_name is not,
    // the exception reports tv_game_name and the last three ids are never looked up.
    int id;
    missingId: {
      id = R.id.fl_discount;
      FrameLayout flDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flDiscount == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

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

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      id = R.id.tvZhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemTransferGameBinding((LinearLayout) rootView, flDiscount, gameIconIV,
          tvGameDiscount, tvGameName, tvGameType, tvTransferDetail, tvZhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
