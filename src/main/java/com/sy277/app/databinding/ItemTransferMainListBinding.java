/*
 * Wraps the item_transfer_main_list layout with fields for an icon, a tag container, an inner
 * layout with id rootView and four TextViews. inflate produces the view tree and passes its root
 * to bind, which fetches each child in field order. bind returns a binding only when all seven
 * exist. getRoot returns the outer layout kept in rootLayout, not the rootView field.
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

public final class ItemTransferMainListBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the view it was given into this field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Child with id rootView, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  private ItemTransferMainListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView gameIconIV, @NonNull LinearLayout llTag, @NonNull LinearLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType, @NonNull TextView tvTag,
      @NonNull TextView tvTag1) {
    this.rootLayout = rootLayout;
    this.gameIconIV = gameIconIV;
    this.llTag = llTag;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for layout params but without attaching; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferMainListBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block and reaches the throw with id set to that
    // view. Example: with gameIconIV and ll_tag present but no rootView child, the message names
    // rootView and tv_game_name and the later ids are never searched.
    missingId: {
      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // rootView is the passed root and rootView_ the found child; their order in this call
      // decides which one getRoot returns.
      return new ItemTransferMainListBinding((LinearLayout) rootView, gameIconIV, llTag, rootView_,
          tvGameName, tvGameType, tvTag, tvTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
