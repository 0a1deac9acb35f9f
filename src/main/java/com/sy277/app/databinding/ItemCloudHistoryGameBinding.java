/*
 * Binds the item_cloud_history_game layout, a LinearLayout holding one RecyclerView. The inflate
 * methods create the root and call bind. bind throws a NullPointerException naming rlv if that
 * child is absent; otherwise it wraps the root and the list.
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

public final class ItemCloudHistoryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlv;

  private ItemCloudHistoryGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudHistoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudHistoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout itself is returned; it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_history_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudHistoryGameBinding bind(@NonNull View rootView) {
    int id = R.id.rlv;
    RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
    if (rlv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemCloudHistoryGameBinding((LinearLayout) rootView, rlv);
  }
}
