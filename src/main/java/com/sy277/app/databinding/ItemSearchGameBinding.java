/*
 * Binds the item_search_game layout, a LinearLayout root with an ImageView ivDelete and a TextView
 * tvGameName. The private rootView_ returned by getRoot and the public rootView field both hold
 * the root passed to bind. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds the two children or throws, naming the one it could not find.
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

public final class ItemSearchGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Assigned from a direct cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private ItemSearchGameBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivDelete,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameName) {
    this.rootView_ = rootView_;
    this.ivDelete = ivDelete;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params. The layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_search_game, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If iv_delete is missing, the break happens before the root cast, so the message names
    // iv_delete even when the root is also the wrong type.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The child search does not match the root itself, so the root is taken by a cast. This cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The same root fills both the private and the public root fields.
      return new ItemSearchGameBinding((LinearLayout) rootView, ivDelete, rootView2, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
