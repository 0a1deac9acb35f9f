/*
 * Binds the item_center_genre layout, a LinearLayout root that doubles as itemRoot and holds a
 * text view and a plain view. bind takes itemRoot from the root itself, then looks up tv and v. It
 * throws for the first of those that is absent.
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

public final class ItemCenterGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot().
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  private ItemCenterGenreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView tv, @NonNull View v) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tv = tv;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_center_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than by lookup, because findChildViewById only searches below the
      // root. This step cannot fail, so it comes before the first id assignment.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ItemCenterGenreBinding((LinearLayout) rootView, itemRoot, tv, v);
    }
    // Here id is whichever of tv or v was absent; it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
