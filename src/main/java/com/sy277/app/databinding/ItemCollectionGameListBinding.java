/*
 * Wraps the item_collection_game_list layout: a CardView root with a sub-tag FrameLayout, a game
 * icon and four text views. Callers get an instance through either inflate overload, or by passing
 * an already inflated tree to bind. All three paths meet in bind, which throws
 * NullPointerException naming the first missing id rather than returning a partly filled binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemCollectionGameListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under its own id, separate from tvSubTag; bind requires both, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout flSubTag;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameAction;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubTag;

  private ItemCollectionGameListBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flSubTag, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameAction, @NonNull TextView tvGameName, @NonNull TextView tvGameType,
      @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.flSubTag = flSubTag;
    this.ivGameIcon = ivGameIcon;
    this.tvGameAction = tvGameAction;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and attachToParent
    // false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionGameListBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the id before searching, so a break leaves id holding the resource that
    // was not found. The checks run from fl_sub_tag first to tv_sub_tag last.
    missingId: {
      id = R.id.fl_sub_tag;
      FrameLayout flSubTag = ViewBindings.findChildViewById(rootView, id);
      if (flSubTag == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_action;
      TextView tvGameAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAction == null) {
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

      return new ItemCollectionGameListBinding((CardView) rootView, flSubTag, ivGameIcon,
          tvGameAction, tvGameName, tvGameType, tvSubTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
