/*
 * Holds typed references to the item_game_detail_like layout: a LinearLayout container and a
 * RecyclerView, under a LinearLayout root. inflate produces the view tree and passes it to bind.
 * bind checks the container first and the list second, and returns a holder only when both are
 * found. A missing id ends the lookup with a NullPointerException that names that id's resource.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDetailLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameLikeList;

  @NonNull
  public final RecyclerView recyclerViewYoulike;

  private ItemGameDetailLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameLikeList, @NonNull RecyclerView recyclerViewYoulike) {
    this.rootView = rootView;
    this.llGameLikeList = llGameLikeList;
    this.recyclerViewYoulike = recyclerViewYoulike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only shapes the root's layout params, and
    // attaching is a separate addView that needs a non-null parent.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_like, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_game_like_list;
      @Nullable LinearLayout llGameLikeList = ViewBindings.findChildViewById(rootView, id);
      if (llGameLikeList == null) {
        break missingId;
      }

      // Checked only after ll_game_like_list was found, so when both are absent the error reports
      // ll_game_like_list.
      id = R.id.recyclerView_youlike;
      @Nullable RecyclerView recyclerViewYoulike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYoulike == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new ItemGameDetailLikeBinding(((LinearLayout) rootView), llGameLikeList,
          recyclerViewYoulike);
    }
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
