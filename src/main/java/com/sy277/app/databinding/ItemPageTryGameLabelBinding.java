/*
 * Wraps item_page_try_game_label, whose FrameLayout root contains a background image, an inner
 * FrameLayout and four text views. inflate builds the tree and hands it to bind. bind resolves the
 * six children by id in a fixed order and throws a NullPointerException naming the first missing
 * id. A holder exists only when all six were found, and llItemView is a separately looked-up
 * child, not the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemPageTryGameLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTryGameBg;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llItemView;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameStatus;

  @NonNull
  public final TextView tvTryGameTime;

  /**
   * Private; only bind creates instances, once every view is known to exist.
   */
  private ItemPageTryGameLabelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTryGameBg, @NonNull FrameLayout llItemView,
      @NonNull TextView tvTryGameName, @NonNull TextView tvTryGameReward,
      @NonNull TextView tvTryGameStatus, @NonNull TextView tvTryGameTime) {
    this.rootView = rootView;
    this.ivTryGameBg = ivTryGameBg;
    this.llItemView = llItemView;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameStatus = tvTryGameStatus;
    this.tvTryGameTime = tvTryGameTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_try_game_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageTryGameLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id always holds the last one tried. For example, with
    // tv_try_game_reward absent, the name lookup succeeds, the break fires, and status and time
    // are never searched.
    missingId: {
      id = R.id.iv_try_game_bg;
      ImageView ivTryGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTryGameBg == null) {
        break missingId;
      }

      // The lookup searches under rootView, so this FrameLayout is a different view from the root
      // FrameLayout.
      id = R.id.ll_item_view;
      FrameLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_status;
      TextView tvTryGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_try_game_time;
      TextView tvTryGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemPageTryGameLabelBinding((FrameLayout) rootView, ivTryGameBg, llItemView,
          tvTryGameName, tvTryGameReward, tvTryGameStatus, tvTryGameTime);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
