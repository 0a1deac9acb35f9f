/*
 * Binds the item_game_search layout, keeping its LinearLayout root and three child views as typed
 * fields. inflate builds the tree and calls bind, which checks the three ids in order. bind throws
 * on the first id it cannot find, so every field of a returned binding is non-null.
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

public final class ItemGameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameDownload;

  @NonNull
  public final ImageView ivGameFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; only bind calls it, once all three views are present.
   */
  private ItemGameSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameDownload,
      @NonNull ImageView ivGameFilter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivGameDownload = ivGameDownload;
    this.ivGameFilter = ivGameFilter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView, not by the inflater. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      // Lookups cover only descendants of rootView. A root that is not a ViewGroup yields null
      // here and fails at once.
      id = R.id.iv_game_download;
      ImageView ivGameDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDownload == null) {
        break missingId;
      }

      id = R.id.iv_game_filter;
      ImageView ivGameFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFilter == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ItemGameSearchBinding((LinearLayout) rootView, ivGameDownload, ivGameFilter,
          tvSearch);
    }
    // Example: if only tvSearch is missing, id holds R.id.tvSearch. The exception text ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
