/*
 * Gives typed access to the item_new_coupon_game layout: a FrameLayout root plus eight children,
 * one AppCompatImageView and seven TextViews. inflate creates the tree and calls bind, which
 * resolves the children by id in declaration order and builds the holder only when all eight are
 * present. The first id found missing is named in a NullPointerException, and the remaining ids
 * are not checked.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemNewCouponGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so bind expects a TextView, or a subclass of it, under btnGet in the
   * layout. Anything else fails the lookup's implicit cast.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  private ItemNewCouponGameBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGet,
      @NonNull AppCompatImageView icon, @NonNull TextView tv1, @NonNull TextView tvAmount,
      @NonNull TextView tvCoupon, @NonNull TextView tvGenre, @NonNull TextView tvName,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.icon = icon;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCouponGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater produces no layout params for the root and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_coupon_game, parent, false);
    // Attaching requires a non-null parent; a null one with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCouponGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.btnGet;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.icon;
      // The type is AppCompatImageView rather than ImageView, so the layout must declare that
      // class or a subclass under icon.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a FrameLayout.
      return new ItemNewCouponGameBinding((FrameLayout) rootView, btnGet, icon, tv1, tvAmount,
          tvCoupon, tvGenre, tvName, tvOnline);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
