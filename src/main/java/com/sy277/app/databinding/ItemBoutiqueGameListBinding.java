/*
 * Binds the item_boutique_game_list layout: a LinearLayout section with a title, a title image, a
 * label, a FrameLayout, a HorizontalScrollView and an inner LinearLayout for game entries. The
 * inflate methods inflate the layout and pass the root to bind, which resolves the six children in
 * field order. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming it. Otherwise it builds the binding from all six.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemBoutiqueGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HorizontalScrollView, so the layout must use that class (or a subclass) at this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout layoutBtBoutiqueList;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  private ItemBoutiqueGameListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull ImageView ivTitle,
      @NonNull FrameLayout layoutBtBoutiqueList, @NonNull LinearLayout llBoutiqueGamesList,
      @NonNull TextView tvBoutiqueTitle, @NonNull TextView tvCollectionPlay) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.ivTitle = ivTitle;
    this.layoutBtBoutiqueList = layoutBtBoutiqueList;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the section root, not parent, is returned and bound; it is added
    // to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_boutique_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueGameListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id set to that view. For
    // example, if ivTitle is absent, the block exits with id still at R.id.ivTitle, and the later
    // four views are never searched.
    missingId: {
      id = R.id.game_boutique_list;
      HorizontalScrollView gameBoutiqueList = ViewBindings.findChildViewById(rootView, id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_bt_boutique_list;
      FrameLayout layoutBtBoutiqueList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtBoutiqueList == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = ViewBindings.findChildViewById(rootView, id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.tv_boutique_title;
      TextView tvBoutiqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoutiqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_play;
      TextView tvCollectionPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPlay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemBoutiqueGameListBinding((LinearLayout) rootView, gameBoutiqueList, ivTitle,
          layoutBtBoutiqueList, llBoutiqueGamesList, tvBoutiqueTitle, tvCollectionPlay);
    }
    // Resolves the absent id to a name such as com.sy277.app:id/ivTitle, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
