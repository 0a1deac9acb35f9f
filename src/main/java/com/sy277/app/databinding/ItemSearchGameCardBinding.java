/*
 * Wraps the item_search_game_card layout. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id and stores them in final public fields for callers to
 * fill. bind either returns a complete binding or throws, so every field is non-null once
 * construction succeeds. The private root and the public rootView field both hold the same
 * LinearLayout, the inflated root itself.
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

public final class ItemSearchGameCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Same object as root, because bind casts the passed-in root view instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameTag2;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View viewLine;

  private ItemSearchGameCardBinding(@NonNull LinearLayout root, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llItem, @NonNull LinearLayout rootView, @NonNull TextView tvCardCount,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
      @NonNull TextView tvName2, @NonNull View viewLine) {
    this.root = root;
    this.ivSearch = ivSearch;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvCardCount = tvCardCount;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameTag2 = tvGameTag2;
    this.tvName2 = tvName2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets parent generate layout params
    // for the root, and the add is then done explicitly below. When attachToParent is true, parent
    // must be non-null or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a search returns null, the break
    // leaves the block with exactly that id, so the message below names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.iv_search;
      // findChildViewById searches only the root's descendants, not the root itself. The result is
      // cast to ImageView through the generic return, so a view of another type under this id
      // fails with ClassCastException.
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a LinearLayout raises
      // ClassCastException here rather than the missing-view exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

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

      id = R.id.tv_game_tag_2;
      TextView tvGameTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag2 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ItemSearchGameCardBinding((LinearLayout) rootView, ivSearch, llItem, rootView_,
          tvCardCount, tvGameName, tvGameTag, tvGameTag2, tvName2, viewLine);
    }
    // Turns the numeric id into its package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
