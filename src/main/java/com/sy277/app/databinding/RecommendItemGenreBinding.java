/*
 * Wraps recommend_item_genre, a LinearLayout root with a RecyclerView rlv and a TextView tvTitle.
 * inflate creates the root and bind checks both children, returning the holder or throwing
 * NullPointerException with the missing id's name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for recommend_item_genre; every listed view is required and non-null once bound.
 */
public final class RecommendItemGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after both lookups have passed.
   */
  private RecommendItemGenreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_genre, parent, false);
    // Requires a non-null parent; the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv;
      // rlv is checked before tvTitle, so it is the one named if both are missing. The view found
      // must be a RecyclerView, or the assignment throws ClassCastException.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new RecommendItemGenreBinding((LinearLayout) rootView, rlv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
