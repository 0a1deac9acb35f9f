/*
 * Binds the item_search_game_active layout. Its ConstraintLayout root holds six text views
 * (activeName, coupon, genre, name, name2) and an icon ImageView, plus viewLine. Both rootView_
 * and the public rootView hold the root itself. inflate creates the tree and calls bind. bind
 * checks every child ID in field-name order and returns a binding only if all are found.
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

public final class ItemSearchGameActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView activeName;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  /**
   * Filled by a cast in bind rather than a lookup, so it never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  private ItemSearchGameActiveBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView activeName, @NonNull TextView coupon, @NonNull TextView genre,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView name2,
      @NonNull ConstraintLayout rootView, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.activeName = activeName;
    this.coupon = coupon;
    this.genre = genre;
    this.icon = icon;
    this.name = name;
    this.name2 = name2;
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_search_game_active, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order of checks: activeName, coupon, genre, icon, name, name2, then view_line after the root
    // cast. With coupon and name2 both absent, the break happens at coupon, so only R.id.coupon is
    // named.
    missingId: {
      id = R.id.activeName;
      TextView activeName = ViewBindings.findChildViewById(rootView, id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // R.id.name and R.id.name2 are separate IDs. A layout that has only one of them fails at the
      // other.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before view_line is searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchGameActiveBinding((ConstraintLayout) rootView, activeName, coupon, genre,
          icon, name, name2, rootView2, viewLine);
    }
    // getResourceName converts the failing int ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
