/*
 * Holds typed references to the item_game_detail_try_game layout: a LinearLayout and two
 * TextViews, under a LinearLayout root. inflate creates the view tree and calls bind. bind checks
 * ll_try_game, tv_try_game_reward and tv_try_game_reward_tag in that order. It stops at the first
 * missing one with a NullPointerException naming it, and otherwise returns a holder with every
 * field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDetailTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTryGame;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameRewardTag;

  private ItemGameDetailTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTryGame, @NonNull TextView tvTryGameReward,
      @NonNull TextView tvTryGameRewardTag) {
    this.rootView = rootView;
    this.llTryGame = llTryGame;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameRewardTag = tvTryGameRewardTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a true attachToParent
    // with a null parent fails at addView.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_try_game, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets every lookup share one failure path: break leaves id on the failed
      // lookup, and the code after the block reports it.
      id = R.id.ll_try_game;
      @Nullable LinearLayout llTryGame = ViewBindings.findChildViewById(rootView, id);
      if (llTryGame == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      @Nullable TextView tvTryGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_tag;
      @Nullable TextView tvTryGameRewardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameRewardTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ItemGameDetailTryGameBinding(((LinearLayout) rootView), llTryGame, tvTryGameReward,
          tvTryGameRewardTag);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the name
    // and not the number.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
