/*
 * Inflates or binds the item_game_album_list layout and exposes its LinearLayout root with five
 * required descendants: a HorizontalScrollView, an ImageView, a LinearLayout, a FrameLayout and a
 * TextView. inflate creates the tree and hands it to bind. bind looks the children up by ID in
 * order and throws NullPointerException with the resource name of the first missing one.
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

public final class ItemGameAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  /**
   * Here ll_rootview is typed as FrameLayout, while ItemGameAlbumBinding types the same ID as
   * LinearLayout. An ID is shared across layouts, so its view type depends on which layout was
   * inflated.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final TextView tvGameCollectionTitle;

  private ItemGameAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull ImageView ivImgBg,
      @NonNull LinearLayout llBoutiqueGamesList, @NonNull FrameLayout llRootview,
      @NonNull TextView tvGameCollectionTitle) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.ivImgBg = ivImgBg;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.llRootview = llRootview;
    this.tvGameCollectionTitle = tvGameCollectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the value left after a break always matches the
    // view that came back null.
    missingId: {
      id = R.id.game_boutique_list;
      // Only the ID is checked. The returned view is used as a HorizontalScrollView, so a
      // different widget with this ID would fail with ClassCastException.
      HorizontalScrollView gameBoutiqueList = ViewBindings.findChildViewById(rootView, id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = ViewBindings.findChildViewById(rootView, id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      FrameLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_game_collection_title;
      TextView tvGameCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCollectionTitle == null) {
        break missingId;
      }

      // Reached only after all five views are found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ItemGameAlbumListBinding((LinearLayout) rootView, gameBoutiqueList, ivImgBg,
          llBoutiqueGamesList, llRootview, tvGameCollectionTitle);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
