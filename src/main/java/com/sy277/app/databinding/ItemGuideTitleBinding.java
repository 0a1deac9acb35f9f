/*
 * Wraps the item_guide_title layout: a LinearLayout root with one ImageView and the four TextViews
 * tvAuthor, tvDate, tvSee and tvTitle. bind checks the five children in declaration order,
 * starting with iv, so when several are missing only the earliest is reported. Both inflate
 * overloads finish through bind.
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
 * A view binding for item_guide_title; every listed view is required and non-null once bound.
 */
public final class ItemGuideTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor that takes every view already resolved; callers go through bind or
   * inflate.
   */
  private ItemGuideTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvSee,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attach false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever attachToParent is. With true, the inflater would return parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.item_guide_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if only tvSee is missing, the lookups for iv, tvAuthor and tvDate succeed, the
      // break happens at tvSee, and this line is never reached.
      return new ItemGuideTitleBinding((LinearLayout) rootView, iv, tvAuthor, tvDate, tvSee,
          tvTitle);
    }
    // getResourceName turns the failing id into a readable name for the message. It throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
