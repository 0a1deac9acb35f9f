/*
 * Wraps rebate_item_game, a LinearLayout root with the ImageView icon and four TextViews: action,
 * name2, tvInfo and tvName. bind looks them up in a fixed order, starting with action, and stops
 * at the first one absent, so only one missing id is ever reported. inflate creates the root and
 * defers to bind.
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

/**
 * A view binding for rebate_item_game; every listed view is required and non-null once bound.
 */
public final class RebateItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments arrive non-null from bind, and the fields keep them for the life of the holder.
   */
  private RebateItemGameBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull ImageView icon, @NonNull TextView name2, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.name2 = name2;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebate_item_game, parent, false);
    if (attachToParent) {
      // Runs only after inflation has succeeded, and needs parent to be non-null. bind then sees
      // the same root that was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateItemGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      // The assignment fixes the expected class: a view with R.id.icon that is not an ImageView
      // throws ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: when all five lookups are non-null there is no break, so the holder is returned
      // and the throw below is skipped.
      return new RebateItemGameBinding((LinearLayout) rootView, action, icon, name2, tvInfo,
          tvName);
    }
    // Example: if name2 is missing, action and icon were already found, id is R.id.name2, and the
    // message ends with a name like package:id/name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
