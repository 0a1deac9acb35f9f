/*
 * Binds the layout_xh_recycle_header layout: a LinearLayout root, a required LinearLayout under
 * ll_xh_recycle_choose_game and a TextView under tv_game_name. The inflate overloads create the
 * view tree and delegate to bind, which resolves both children by id and builds the binding only
 * if both exist.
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

public final class LayoutXhRecycleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXhRecycleChooseGame;

  @NonNull
  public final TextView tvGameName;

  private LayoutXhRecycleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXhRecycleChooseGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.llXhRecycleChooseGame = llXhRecycleChooseGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is a separate addView
    // step, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.layout_xh_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // ll_xh_recycle_choose_game is checked first, so it is the one reported if both children are
    // absent.
    missingId: {
      id = R.id.ll_xh_recycle_choose_game;
      LinearLayout llXhRecycleChooseGame = ViewBindings.findChildViewById(rootView, id);
      if (llXhRecycleChooseGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new LayoutXhRecycleHeaderBinding((LinearLayout) rootView, llXhRecycleChooseGame,
          tvGameName);
    }
    // Reached only by a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
