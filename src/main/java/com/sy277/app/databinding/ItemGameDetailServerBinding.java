/*
 * Holds typed references to six views of the item_game_detail_server layout: two images, two
 * LinearLayouts, a RecyclerView and a TextView, under a LinearLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up each id beneath the root in a fixed order, storing the
 * current id in a local before each search. The first null result breaks out of the labelled block
 * and throws a NullPointerException that names that resource. The constructor is reached only when
 * all six exist, so callers can use every field without null checks.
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

public final class ItemGameDetailServerBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataServer;

  @NonNull
  public final ImageView ivServerMoreTextAction;

  @NonNull
  public final LinearLayout llListServer;

  @NonNull
  public final LinearLayout llServerMore;

  @NonNull
  public final RecyclerView recyclerViewServer;

  @NonNull
  public final TextView tvServerMoreTextAction;

  private ItemGameDetailServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataServer, @NonNull ImageView ivServerMoreTextAction,
      @NonNull LinearLayout llListServer, @NonNull LinearLayout llServerMore,
      @NonNull RecyclerView recyclerViewServer, @NonNull TextView tvServerMoreTextAction) {
    this.rootView = rootView;
    this.ivNoDataServer = ivNoDataServer;
    this.ivServerMoreTextAction = ivServerMoreTextAction;
    this.llListServer = llListServer;
    this.llServerMore = llServerMore;
    this.recyclerViewServer = recyclerViewServer;
    this.tvServerMoreTextAction = tvServerMoreTextAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated root itself; attaching
    // is done by hand and needs a non-null parent.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_server, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing; for example, with
      // ll_list_server and tv_server_more_text_action both absent, ll_list_server is named.
      id = R.id.iv_no_data_server;
      @Nullable ImageView ivNoDataServer = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataServer == null) {
        break missingId;
      }

      id = R.id.iv_server_more_text_action;
      @Nullable ImageView ivServerMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (ivServerMoreTextAction == null) {
        break missingId;
      }

      id = R.id.ll_list_server;
      @Nullable LinearLayout llListServer = ViewBindings.findChildViewById(rootView, id);
      if (llListServer == null) {
        break missingId;
      }

      id = R.id.ll_server_more;
      @Nullable LinearLayout llServerMore = ViewBindings.findChildViewById(rootView, id);
      if (llServerMore == null) {
        break missingId;
      }

      // This id uses a different naming style from its neighbours, and the lookup must use it
      // exactly as it is spelled in R.id.
      id = R.id.recyclerView_server;
      @Nullable RecyclerView recyclerViewServer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServer == null) {
        break missingId;
      }

      id = R.id.tv_server_more_text_action;
      @Nullable TextView tvServerMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMoreTextAction == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ItemGameDetailServerBinding(((LinearLayout) rootView), ivNoDataServer,
          ivServerMoreTextAction, llListServer, llServerMore, recyclerViewServer,
          tvServerMoreTextAction);
    }
    // Reached only through a break from the block above, with id set to the failed lookup.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
