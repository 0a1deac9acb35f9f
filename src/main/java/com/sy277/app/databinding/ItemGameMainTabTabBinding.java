/*
 * Binds the item_game_main_tab_tab layout: a LinearLayout root containing a nested LinearLayout,
 * an ImageView, two TextViews and two plain Views. The inflate overloads create the tree and pass
 * it to bind. bind runs six lookups in a fixed order and builds the binding only after all of them
 * succeed. Callers then reach each view through the public final fields without further searches.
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

public final class ItemGameMainTabTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  /**
   * A LinearLayout found by ID inside the root; it is a separate reference from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  /**
   * vTabHot and vTabNew are typed as plain View, so any widget class at those IDs is accepted.
   */
  @NonNull
  public final View vTabHot;

  @NonNull
  public final View vTabNew;

  private ItemGameMainTabTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llGameMainTab, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew,
      @NonNull View vTabHot, @NonNull View vTabNew) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llGameMainTab = llGameMainTab;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.vTabHot = vTabHot;
    this.vTabNew = vTabNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_main_tab_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The order decides which ID is reported when several are absent. If both tvTabNew and vTabHot
    // are missing, the lookups stop at tvTabNew and only that name reaches the exception.
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_game_main_tab;
      LinearLayout llGameMainTab = ViewBindings.findChildViewById(rootView, id);
      if (llGameMainTab == null) {
        break missingId;
      }

      id = R.id.tvTabHot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tvTabNew;
      TextView tvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.vTabHot;
      View vTabHot = ViewBindings.findChildViewById(rootView, id);
      if (vTabHot == null) {
        break missingId;
      }

      id = R.id.vTabNew;
      View vTabNew = ViewBindings.findChildViewById(rootView, id);
      if (vTabNew == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so tvTabHot and tvTabNew, and vTabHot
      // and vTabNew, must stay in the constructor's parameter order. If they are swapped, the code
      // still compiles but the fields bind the wrong views.
      return new ItemGameMainTabTabBinding((LinearLayout) rootView, ivNew, llGameMainTab, tvTabHot,
          tvTabNew, vTabHot, vTabNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
