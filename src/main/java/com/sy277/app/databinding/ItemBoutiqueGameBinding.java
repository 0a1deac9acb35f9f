/*
 * Binds the item_boutique_game layout, a LinearLayout row for one game with an icon, name, type,
 * action label and a sub tag inside its own FrameLayout. inflate creates the row and passes it to
 * bind. bind resolves the seven children in field order and constructs the binding only if every
 * one exists. The first absent child ends the search and is reported by name in a
 * NullPointerException.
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

public final class ItemBoutiqueGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from tvSubTag, which has its own id; bind requires both ids to be present
   * in the layout.
   */
  @NonNull
  public final FrameLayout flSubTag;

  @NonNull
  public final ImageView gameIconIV;

  /**
   * Found by id beneath the root, so this is a nested LinearLayout, not the object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubTag;

  private ItemBoutiqueGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSubTag,
      @NonNull ImageView gameIconIV, @NonNull LinearLayout llItem, @NonNull TextView tvActionName,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType, @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.flSubTag = flSubTag;
    this.gameIconIV = gameIconIV;
    this.llItem = llItem;
    this.tvActionName = tvActionName;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the row rather than parent; attachment, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_boutique_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the absent view; views after it are never
    // searched.
    missingId: {
      id = R.id.fl_sub_tag;
      FrameLayout flSubTag = ViewBindings.findChildViewById(rootView, id);
      if (flSubTag == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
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

      id = R.id.tv_sub_tag;
      TextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, matching the constructor's @NonNull
      // parameters; a root that is not a LinearLayout throws ClassCastException here.
      return new ItemBoutiqueGameBinding((LinearLayout) rootView, flSubTag, gameIconIV, llItem,
          tvActionName, tvGameName, tvGameType, tvSubTag);
    }
    // Converts the numeric id to a name such as com.sy277.app:id/tv_sub_tag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
