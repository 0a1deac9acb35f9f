/*
 * Binds the item_search_game_2 layout, a LinearLayout root with a search ImageView, an inner
 * LinearLayout llItem, three text views and viewLine. The public field rootView and the private
 * rootView_ returned by getRoot both hold the root view passed to bind. inflate creates the tree,
 * optionally attaches it, then calls bind. bind checks the six child IDs in field-name order and
 * either returns a full binding or throws, naming the first ID it could not find.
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

public final class ItemSearchGame2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Set from a cast of the root, not from a lookup, so it is always the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameTag2;

  @NonNull
  public final View viewLine;

  private ItemSearchGame2Binding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
      @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.ivSearch = ivSearch;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameTag2 = tvGameTag2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_search_game_2, parent, false);
    // parent has to be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGame2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if tv_game_tag is the only absent view, iv_search, ll_item and tv_game_name are
    // found first. id then holds R.id.tv_game_tag, and the tag-2 and line lookups never run.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and would not match the root itself, so the
      // root is taken by a direct cast. This cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      // tv_game_tag_2 backs the tvGameTag2 field.
      id = R.id.tv_game_tag_2;
      TextView tvGameTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The first and fourth arguments are the same view, which fills both rootView_ and rootView.
      return new ItemSearchGame2Binding((LinearLayout) rootView, ivSearch, llItem, rootView2,
          tvGameName, tvGameTag, tvGameTag2, viewLine);
    }
    // The message uses the resource name of the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
