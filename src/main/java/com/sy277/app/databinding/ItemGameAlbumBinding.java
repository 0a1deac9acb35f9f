/*
 * Inflates or binds the item_game_album layout, a LinearLayout root with eleven required
 * descendants: a FrameLayout, two ImageViews, two LinearLayouts and six TextViews. The inflate
 * overloads create the tree and pass it to bind. bind resolves each child by ID in declaration
 * order and assigns id before every lookup. A single exit after the labeled block can therefore
 * report which view was missing. Callers reach the children through the public final fields and
 * the root through getRoot.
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

public final class ItemGameAlbumBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. It is distinct from the
   * llRootview child below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLookOut;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivCollectionButton;

  /**
   * Found by ID below the root. ViewBindings.findChildViewById skips the view it starts from, so
   * this must be a descendant rather than the root itself.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llTagCollection;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLookOut;

  @NonNull
  public final TextView tvTagCollection1;

  @NonNull
  public final TextView tvTagCollection2;

  @NonNull
  public final TextView tvTagCollection3;

  private ItemGameAlbumBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLookOut,
      @NonNull ImageView gameIconIV, @NonNull ImageView ivCollectionButton,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout llTagCollection,
      @NonNull TextView tvGameIntro, @NonNull TextView tvGameName, @NonNull TextView tvLookOut,
      @NonNull TextView tvTagCollection1, @NonNull TextView tvTagCollection2,
      @NonNull TextView tvTagCollection3) {
    this.rootView = rootView;
    this.flLookOut = flLookOut;
    this.gameIconIV = gameIconIV;
    this.ivCollectionButton = ivCollectionButton;
    this.llRootview = llRootview;
    this.llTagCollection = llTagCollection;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvLookOut = tvLookOut;
    this.tvTagCollection1 = tvTagCollection1;
    this.tvTagCollection2 = tvTagCollection2;
    this.tvTagCollection3 = tvTagCollection3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent size the view without adding it. The
    // explicit addView then attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_game_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order from fl_look_out to tv_tag_collection_3. If the layout lacks
    // both gameIconIV and tv_game_name, only gameIconIV is reported, because the break happens at
    // the first null.
    missingId: {
      id = R.id.fl_look_out;
      FrameLayout flLookOut = ViewBindings.findChildViewById(rootView, id);
      if (flLookOut == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_collection_button;
      ImageView ivCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionButton == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.ll_tag_collection;
      LinearLayout llTagCollection = ViewBindings.findChildViewById(rootView, id);
      if (llTagCollection == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_look_out;
      TextView tvLookOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOut == null) {
        break missingId;
      }

      // The three tag TextViews are checked separately. A layout with only two of them still fails
      // binding, on tv_tag_collection_3.
      id = R.id.tv_tag_collection_1;
      TextView tvTagCollection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCollection1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_collection_2;
      TextView tvTagCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCollection2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_collection_3;
      TextView tvTagCollection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCollection3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout.
      return new ItemGameAlbumBinding((LinearLayout) rootView, flLookOut, gameIconIV,
          ivCollectionButton, llRootview, llTagCollection, tvGameIntro, tvGameName, tvLookOut,
          tvTagCollection1, tvTagCollection2, tvTagCollection3);
    }
    // Only entered through a break. id still holds the failed lookup's ID and becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
