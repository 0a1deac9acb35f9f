/*
 * Wraps the item_new_game_free layout as a typed holder of its ConstraintLayout root and fifteen
 * child views. Callers can inflate the layout through either inflate overload, both of which end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order. It stops at the first one that is absent and throws with that id's resource name,
 * so a holder is only built when every field is filled. The fields are final and nothing else is
 * stored, so each instance stays tied to the one view tree it was bound to.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sy277.app.R;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot.
 */
public final class ItemNewGameFreeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLeft;

  /**
   * ivPic is a QMUIRadiusImageView, so the view with this id must be of that type; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvGetAndDownload;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvTitle;

  /**
   * vAction is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAction;

  /**
   * vp is a ViewPager2; nothing here sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private ItemNewGameFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iv1, @NonNull ImageView ivLeft, @NonNull QMUIRadiusImageView ivPic,
      @NonNull ImageView ivRight, @NonNull TextView tv1, @NonNull TextView tvDownload,
      @NonNull TextView tvGenre, @NonNull TextView tvGetAndDownload, @NonNull TextView tvName2,
      @NonNull TextView tvOnline, @NonNull TextView tvSong, @NonNull TextView tvTitle,
      @NonNull View vAction, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.icon = icon;
    this.iv1 = iv1;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.tv1 = tv1;
    this.tvDownload = tvDownload;
    this.tvGenre = tvGenre;
    this.tvGetAndDownload = tvGetAndDownload;
    this.tvName2 = tvName2;
    this.tvOnline = tvOnline;
    this.tvSong = tvSong;
    this.tvTitle = tvTitle;
    this.vAction = vAction;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached anywhere nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemNewGameFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; a null
   * parent then throws NullPointerException.
   */
  @NonNull
  public static ItemNewGameFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so parent only supplies layout params; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_new_game_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child id still throws even though the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree that has every id below with a matching view type.
   */
  @NonNull
  public static ItemNewGameFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so on break id holds the id that failed. For
    // example, if tvGenre is absent, the lookups from icon through tvDownload succeed, id is
    // R.id.tvGenre, and the later lookups never run.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivPic;
      QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvGetAndDownload;
      TextView tvGetAndDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAndDownload == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvSong;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root isn't a ConstraintLayout.
      return new ItemNewGameFreeBinding((ConstraintLayout) rootView, icon, iv1, ivLeft, ivPic,
          ivRight, tv1, tvDownload, tvGenre, tvGetAndDownload, tvName2, tvOnline, tvSong, tvTitle,
          vAction, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
