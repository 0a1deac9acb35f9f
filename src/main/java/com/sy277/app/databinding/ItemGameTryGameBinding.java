/*
 * Binds the item_game_try_game layout, exposing its LinearLayout root and six typed child views,
 * one of them a CommonViewPager. Both inflate overloads inflate the layout and then rely on bind.
 * bind checks the six ids in a fixed order and throws on the first missing one, naming it by
 * resource name. Only a fully resolved binding is constructed, so callers may use every field
 * without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.CommonViewPager;

public final class ItemGameTryGameBinding implements ViewBinding {
  /**
   * The layout root, available through getRoot. bind fills it by casting the incoming view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAllTryGame;

  @NonNull
  public final LinearLayout llSlidingIndicator;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final CommonViewPager viewpager;

  /**
   * Private; reached only from bind once all six views were found.
   */
  private ItemGameTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAllTryGame, @NonNull LinearLayout llSlidingIndicator,
      @NonNull TextView tvBoutiqueTitle, @NonNull TextView tvCollectionPlay,
      @NonNull View viewRedDot, @NonNull CommonViewPager viewpager) {
    this.rootView = rootView;
    this.flAllTryGame = flAllTryGame;
    this.llSlidingIndicator = llSlidingIndicator;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
    this.viewRedDot = viewRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is detached and has no layout params taken from a parent.
   */
  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call, with parent used just for layout params. The root
   * is added with addView only when attachToParent is set, which requires parent to be non-null.
   */
  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTryGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before every lookup, so when a lookup breaks out of this block it names the
    // view that failed.
    missingId: {
      id = R.id.fl_all_try_game;
      // Searches descendants of rootView only. A root that is not a ViewGroup returns null here
      // and ends the lookups at the first id.
      FrameLayout flAllTryGame = ViewBindings.findChildViewById(rootView, id);
      if (flAllTryGame == null) {
        break missingId;
      }

      id = R.id.ll_sliding_indicator;
      LinearLayout llSlidingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingIndicator == null) {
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

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookup result is cast to CommonViewPager. A view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      CommonViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. Casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new ItemGameTryGameBinding((LinearLayout) rootView, flAllTryGame, llSlidingIndicator,
          tvBoutiqueTitle, tvCollectionPlay, viewRedDot, viewpager);
    }
    // Example: if view_red_dot is missing, the first four lookups pass and id holds
    // R.id.view_red_dot. Its resource name, of the form package:id/view_red_dot, ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
