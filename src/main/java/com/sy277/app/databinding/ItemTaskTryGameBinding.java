/*
 * Binds the views of the item_task_try_game layout: a LinearLayout root holding an icon, an inner
 * linear layout, and name and reward text views. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up the four children by id in a fixed order and stops at the
 * first one that is absent. The returned binding keeps final references, so callers reach the
 * views without repeated lookups.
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

public final class ItemTaskTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameReward;

  private ItemTaskTryGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryGameIcon,
      @NonNull LinearLayout llItemView, @NonNull TextView tvTryGameName,
      @NonNull TextView tvTryGameReward) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llItemView = llItemView;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameReward = tvTryGameReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag is forced to false, so the inflater only takes layout parameters from parent
   * and this method does any adding itself. When attachToParent is true, parent must be non-null
   * or the addView call throws.
   */
  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTryGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view exception.
      return new ItemTaskTryGameBinding((LinearLayout) rootView, ivTryGameIcon, llItemView,
          tvTryGameName, tvTryGameReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
