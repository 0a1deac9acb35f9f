/*
 * Holds typed references to the views of the item_game_detail_activity layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes it to bind. bind looks
 * up the title row and then the list under the root, and builds the holder only when both are
 * found. The first missing id stops the lookup with a NullPointerException that names that
 * resource. The root LinearLayout is stored twice: once behind getRoot and once as the public
 * rootView field.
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

public final class ItemGameDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llGameActivityTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root, because bind passes the one cast root view into both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemGameDetailActivityBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llGameActivityTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.llGameActivityTitle = llGameActivityTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so parent only supplies layout params for the
    // root; attaching, when asked, happens by hand below and then needs a non-null parent.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id local keeps the last id tried, so breaking out of this block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.ll_game_activity_title;
      @Nullable LinearLayout llGameActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameActivityTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      @Nullable RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemGameDetailActivityBinding(((LinearLayout) rootView), llGameActivityTitle,
          recyclerView, (LinearLayout) rootView);
    }
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
