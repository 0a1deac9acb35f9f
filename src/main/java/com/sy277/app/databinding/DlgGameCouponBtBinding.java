/*
 * Binds the layout dlg_game_coupon_bt, rooted in a ConstraintLayout, to an immutable holder of
 * sixteen required descendant views, including tag1, tag2, tag3 and tvCoupon. The inflate
 * overloads only create the view tree; bind does all the lookup work and decides whether a binding
 * can exist. bind walks the ids in declaration order, stops at the first one that is absent and
 * reports it by resource name. When nothing is absent, bind passes the cast root and every found
 * view to the private constructor, which only stores them.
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

public final class DlgGameCouponBtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View g;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final View v;

  private DlgGameCouponBtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View g, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItem, @NonNull TextView t, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tvAmount,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponName, @NonNull TextView tvCouponTime,
      @NonNull TextView tvGameName, @NonNull TextView tvGet, @NonNull View v) {
    this.rootView = rootView;
    this.bg = bg;
    this.g = g;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivItem = ivItem;
    this.t = t;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvGameName = tvGameName;
    this.tvGet = tvGet;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgGameCouponBtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller stays responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgGameCouponBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is always the inflated root that bind
    // expects. The separate addView step keeps the caller's choice, but it assumes parent is
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_game_coupon_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgGameCouponBtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run one at a time, and the first null leaves the labeled block at once, so later
      // ids are never searched. For example, if tag2 is absent, id equals R.id.tag2 and the views
      // found before it are discarded.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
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

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Every local here was checked for null above. The cast requires the view passed to bind to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new DlgGameCouponBtBinding((ConstraintLayout) rootView, bg, g, ivClose, ivIcon, ivItem,
          t, tag1, tag2, tag3, tvAmount, tvCoupon, tvCouponName, tvCouponTime, tvGameName, tvGet,
          v);
    }
    // Only reached through a break. id then holds the first missing view's id, and getResourceName
    // converts it to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
