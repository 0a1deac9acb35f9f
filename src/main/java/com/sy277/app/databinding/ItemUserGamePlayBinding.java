/*
 * Binds a game row layout and exposes its icon, its FrameLayout, an inner LinearLayout and three
 * TextViews as final fields. inflate creates the row and hands the root to bind, which resolves
 * the six child ids in order. A holder is returned only when all six are found with the declared
 * classes; otherwise bind throws, naming the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemUserGamePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOtherIcon;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * llRootview is found by id beneath the root, so it is a separate object from rootView, the
   * LinearLayout that getRoot returns. Code that sizes or clicks the whole row must pick between
   * the two deliberately.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTxt;

  @NonNull
  public final TextView tvTxt;

  /**
   * Called only from bind once each lookup has succeeded, so no field is null. Three parameters in
   * a row are TextViews, so their order must match the call in bind exactly, or texts land in the
   * wrong view without any compile error.
   */
  private ItemUserGamePlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOtherIcon, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llRootview, @NonNull TextView tvBtn, @NonNull TextView tvSubTxt,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flOtherIcon = flOtherIcon;
    this.ivGameIcon = ivGameIcon;
    this.llRootview = llRootview;
    this.tvBtn = tvBtn;
    this.tvSubTxt = tvSubTxt;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the row's own root rather than parent, and
    // bind needs that root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_user_game_play, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGamePlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_other_icon;
      FrameLayout flOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (flOtherIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt;
      TextView tvSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast needs the row's outermost view to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ItemUserGamePlayBinding((LinearLayout) rootView, flOtherIcon, ivGameIcon,
          llRootview, tvBtn, tvSubTxt, tvTxt);
    }
    // If fl_other_icon, iv_game_icon and ll_rootview are found but tv_btn is not, id equals
    // R.id.tv_btn when control arrives here, and tv_sub_txt and tv_txt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
