/*
 * Gives typed access to the views of the item_game_list_like layout: an icon ImageView and two
 * TextViews under a LinearLayout root. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each child by ID and builds the instance only when all three exist, otherwise
 * it throws. bind also works on a tree inflated elsewhere.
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

public final class ItemGameListLikeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so a layout whose root is another type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  private ItemGameListLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIconIV,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached. With attachToParent true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_game_list_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListLikeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      return new ItemGameListLikeBinding((LinearLayout) rootView, gameIconIV, tvGameName,
          tvGameTag);
    }
    // Only reached through a break, so id holds the lookup that failed, e.g. R.id.tv_game_name
    // when the icon was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
