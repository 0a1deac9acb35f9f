/*
 * Binds recommend_item_jy_detail, whose ConstraintLayout root holds an image and four text views.
 * The root is exposed twice, through getRoot() and as clRoot. bind checks the image and the text
 * views in a fixed order before building the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for recommend_item_jy_detail; every listed view is required and non-null once bound.
 */
public final class RecommendItemJyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RecommendItemJyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv, @NonNull TextView tvCount,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemJyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemJyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_jy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemJyDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name it; for example,
    // a missing tvCount stops the search before tvDes, tvName and tvTime are tried.
    int id;
    missingId: {
      // clRoot is the root, not a looked-up child, so this cast runs before any lookup: a root
      // that is not a ConstraintLayout throws ClassCastException even when children are also
      // missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the one on clRoot and cannot fail once that one has passed.
      return new RecommendItemJyDetailBinding((ConstraintLayout) rootView, clRoot, iv, tvCount,
          tvDes, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
