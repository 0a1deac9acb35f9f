/*
 * Wraps the item_try_game_reward layout: a LinearLayout root and three TextViews. Both inflate
 * overloads inflate that layout, optionally attach it and hand the root to bind. bind finds each
 * TextView by id and builds the binding only when all three exist.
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

public final class ItemTryGameRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameRewardCount;

  @NonNull
  public final TextView tvTryGameRewardItem;

  private ItemTryGameRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTryGameReward, @NonNull TextView tvTryGameRewardCount,
      @NonNull TextView tvTryGameRewardItem) {
    this.rootView = rootView;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameRewardCount = tvTryGameRewardCount;
    this.tvTryGameRewardItem = tvTryGameRewardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, and with the
    // one-argument inflate the root stays detached.
    View root = inflater.inflate(R.layout.item_try_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryGameRewardBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_try_game_reward, then tv_try_game_reward_count, then
    // tv_try_game_reward_item; if the count view is missing, the message names
    // tv_try_game_reward_count and the item view is not searched.
    missingId: {
      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_count;
      TextView tvTryGameRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_item;
      TextView tvTryGameRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameRewardItem == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null views.
      return new ItemTryGameRewardBinding((LinearLayout) rootView, tvTryGameReward,
          tvTryGameRewardCount, tvTryGameRewardItem);
    }
    // The NullPointerException carries the full resource name of that id, so a layout mismatch
    // shows up at bind time rather than on later field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
