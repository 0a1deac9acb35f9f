/*
 * Binds the item_video_page layout, whose root is a ConstraintLayout holding a JzvdStd player, two
 * images, four text views and a plain view. inflate turns the layout into views and always
 * finishes through bind. bind walks eight IDs in a fixed order and either builds the binding or
 * throws for the first one it cannot find. The private constructor only stores the references, so
 * every field is set and non-null once an instance exists.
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

import cn.jzvd.JzvdStd;

import com.sy277.app.R;

public final class ItemVideoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Player widget from the cn.jzvd library; bind types it as JzvdStd, so the layout element must
   * be that class or a subclass.
   */
  @NonNull
  public final JzvdStd player;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * Typed only as View, so any widget with the vAction ID satisfies bind.
   */
  @NonNull
  public final View vAction;

  /**
   * Reached only from bind, which passes the cast root and eight looked-up children.
   */
  private ItemVideoPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivRight, @NonNull JzvdStd player, @NonNull TextView tvDiscount,
      @NonNull TextView tvGenre, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull View vAction) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivRight = ivRight;
    this.player = player;
    this.tvDiscount = tvDiscount;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload; root layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns the page root itself and
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.item_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; a break leaves it with id naming the view that was
    // not found.
    missingId: {
      // Setting id before the search keeps the error accurate; order is icon, ivRight, player,
      // tvDiscount, tvGenre, tvName, tvName2, vAction.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic lookup result is cast on assignment, so a view of the wrong type here raises
      // ClassCastException rather than the missing-view error.
      JzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight were found.
      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ItemVideoPageBinding((ConstraintLayout) rootView, icon, ivRight, player,
          tvDiscount, tvGenre, tvName, tvName2, vAction);
    }
    // Converts the failed ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
