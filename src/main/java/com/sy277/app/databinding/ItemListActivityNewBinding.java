/*
 * Binds the item_list_activity_new layout, a LinearLayout root with a game image, a time text and
 * a title text, to typed fields. Both inflate overloads end in bind. bind requires all three
 * children to be present and otherwise throws a NullPointerException that names the first absent
 * id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemListActivityNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivGameImage;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemListActivityNewBinding(LinearLayout rootView, AppCompatImageView ivGameImage,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. The optional addView below then attaches it, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.item_list_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_game_image;
      // Views are fetched in the order iv_game_image, tv_time, tv_title. When several are missing,
      // only the first in that order is named in the exception.
      AppCompatImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemListActivityNewBinding((LinearLayout) rootView, ivGameImage, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
