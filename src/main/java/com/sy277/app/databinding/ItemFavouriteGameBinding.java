/*
 * Inflates or binds the item_favourite_game layout and exposes its root ConstraintLayout with
 * eight required children: an ImageView, six TextViews and one plain View. inflate builds the tree
 * and passes it to bind. bind resolves the children one by one and stops at the first ID it cannot
 * find, reporting that ID in a NullPointerException. Every field is final and set only in the
 * private constructor, so a binding cannot be re-pointed at another tree.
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

public final class ItemFavouriteGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final View vAction;

  private ItemFavouriteGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView tv1,
      @NonNull TextView tvDetail, @NonNull TextView tvDiscount, @NonNull TextView tvGenre,
      @NonNull View vAction) {
    this.rootView = rootView;
    this.icon = icon;
    this.name1 = name1;
    this.name2 = name2;
    this.tv1 = tv1;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvGenre = tvGenre;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater. Attaching is done separately through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favourite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteGameBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, each assigning id first. If tv1 and tvGenre are both
    // missing, the exception names tv1 only, since the break happens at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.vAction;
      // vAction is typed as View, so any widget with this ID is accepted.
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemFavouriteGameBinding((ConstraintLayout) rootView, icon, name1, name2, tv1,
          tvDetail, tvDiscount, tvGenre, vAction);
    }
    // Only reached after a break. id identifies the single view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
