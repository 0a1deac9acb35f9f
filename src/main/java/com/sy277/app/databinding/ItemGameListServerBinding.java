/*
 * Gives typed access to the item_game_list_server layout's views: two TextViews and a plain View
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves
 * tv_server, tv_time and view_tag in that order and returns a binding only when every one is
 * found.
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

public final class ItemGameListServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the lookup accepts any widget class at view_tag.
   */
  @NonNull
  public final View viewTag;

  private ItemGameListServerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServer,
      @NonNull TextView tvTime, @NonNull View viewTag) {
    this.rootView = rootView;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's XML layout params are not
    // resolved against any container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListServerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemGameListServerBinding((LinearLayout) rootView, tvServer, tvTime, viewTag);
    }
    // id still holds the last ID tried, so with tv_server and tv_time present but view_tag absent,
    // the message names view_tag. getResourceName turns the integer into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
