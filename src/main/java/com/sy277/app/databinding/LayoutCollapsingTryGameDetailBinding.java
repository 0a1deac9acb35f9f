/*
 * Binds the collapsing header of a try-game detail screen: an icon, an item container, a
 * RecyclerView and four text views. inflate builds the layout from its resource and hands it to
 * bind. bind looks up the seven children in a fixed order and constructs the binding only if all
 * of them exist. Otherwise it throws, naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCollapsingTryGameDetailBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Only a reference is held. Neither an adapter nor a layout manager is set by this class, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTryGameInfo;

  @NonNull
  public final TextView tvTryGameIntegral;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameTotalIntegral;

  private LayoutCollapsingTryGameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTryGameIcon, @NonNull LinearLayout llItem,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTryGameInfo,
      @NonNull TextView tvTryGameIntegral, @NonNull TextView tvTryGameName,
      @NonNull TextView tvTryGameTotalIntegral) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llItem = llItem;
    this.recyclerView = recyclerView;
    this.tvTryGameInfo = tvTryGameInfo;
    this.tvTryGameIntegral = tvTryGameIntegral;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameTotalIntegral = tvTryGameTotalIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingTryGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingTryGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container while the attach step stays under this method's control. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collapsing_try_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingTryGameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break carries the missing view's id to the error path and
    // skips the remaining checks.
    missingId: {
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Any view with this id beneath the root passes the null check. It must be a RecyclerView,
      // or the generic assignment fails with a ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_try_game_info;
      TextView tvTryGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_try_game_integral;
      TextView tvTryGameIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameIntegral == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_total_integral;
      TextView tvTryGameTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameTotalIntegral == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no public field is null.
      return new LayoutCollapsingTryGameDetailBinding((LinearLayout) rootView, ivTryGameIcon, llItem,
          recyclerView, tvTryGameInfo, tvTryGameIntegral, tvTryGameName, tvTryGameTotalIntegral);
    }
    // For example, a layout lacking tv_try_game_total_integral passes six checks. The message then
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
