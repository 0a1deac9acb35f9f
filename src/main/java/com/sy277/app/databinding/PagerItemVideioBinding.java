/*
 * Gives typed access to the views of the pager_item_videio layout, so callers skip repeated
 * lookups by id. inflate builds the view tree from R.layout.pager_item_videio, optionally adds it
 * to a parent, and hands the root to bind. bind finds each required child by id in a fixed order
 * and builds the holder, or throws as soon as one is absent. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout. All references are set once at
 * construction and read through the public final fields or getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStdWifi;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;
import com.sy277.v21.ui.danmu.DMView;

public final class PagerItemVideioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * toggling coupon1 or coupon2 shows or hides a set of views at once.
   */
  @NonNull
  public final Group coupon1;

  @NonNull
  public final Group coupon2;

  @NonNull
  public final DMView dmView;

  @NonNull
  public final ImageView ivDanMuSwitch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final JzvdStdWifi player;

  @NonNull
  public final TextView tvActionComment;

  @NonNull
  public final TextView tvActionLike;

  @NonNull
  public final TextView tvActionShare;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC21;

  @NonNull
  public final TextView tvC22;

  @NonNull
  public final TextView tvC23;

  @NonNull
  public final TextView tvC24;

  @NonNull
  public final TextView tvC3;

  @NonNull
  public final TextView tvC4;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRoundButton tvTag1;

  @NonNull
  public final QMUIRoundButton tvTag2;

  @NonNull
  public final QMUIRoundButton tvTag3;

  @NonNull
  public final View v;

  @NonNull
  public final View vAction;

  @NonNull
  public final ImageView vActionCoupon;

  @NonNull
  public final View vCoupon1;

  @NonNull
  public final View vCoupon2;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * was found; the constructor itself stores the references without checking them.
   */
  private PagerItemVideioBinding(@NonNull ConstraintLayout rootView, @NonNull Group coupon1,
      @NonNull Group coupon2, @NonNull DMView dmView, @NonNull ImageView ivDanMuSwitch,
      @NonNull ImageView ivIcon, @NonNull JzvdStdWifi player, @NonNull TextView tvActionComment,
      @NonNull TextView tvActionLike, @NonNull TextView tvActionShare, @NonNull TextView tvC1,
      @NonNull TextView tvC2, @NonNull TextView tvC21, @NonNull TextView tvC22,
      @NonNull TextView tvC23, @NonNull TextView tvC24, @NonNull TextView tvC3,
      @NonNull TextView tvC4, @NonNull TextView tvDes, @NonNull TextView tvDownload,
      @NonNull TextView tvGenre, @NonNull TextView tvName, @NonNull QMUIRoundButton tvTag1,
      @NonNull QMUIRoundButton tvTag2, @NonNull QMUIRoundButton tvTag3, @NonNull View v,
      @NonNull View vAction, @NonNull ImageView vActionCoupon, @NonNull View vCoupon1,
      @NonNull View vCoupon2) {
    this.rootView = rootView;
    this.coupon1 = coupon1;
    this.coupon2 = coupon2;
    this.dmView = dmView;
    this.ivDanMuSwitch = ivDanMuSwitch;
    this.ivIcon = ivIcon;
    this.player = player;
    this.tvActionComment = tvActionComment;
    this.tvActionLike = tvActionLike;
    this.tvActionShare = tvActionShare;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC21 = tvC21;
    this.tvC22 = tvC22;
    this.tvC23 = tvC23;
    this.tvC24 = tvC24;
    this.tvC3 = tvC3;
    this.tvC4 = tvC4;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.v = v;
    this.vAction = vAction;
    this.vActionCoupon = vActionCoupon;
    this.vCoupon1 = vCoupon1;
    this.vCoupon2 = vCoupon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemVideioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemVideioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only supplies layout parameters here, and the
    // addView below does the attaching; with attachToParent true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.pager_item_videio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays added to the parent even though no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static PagerItemVideioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view; on
    // success the return inside the block exits, and the code after the block runs only after a
    // break.
    missingId: {
      id = R.id.coupon1;
      // findChildViewById searches the descendants of the root and returns null when none has the
      // id; its generic result is cast to Group at this assignment, so a view with the right id
      // but another class throws ClassCastException instead of breaking out.
      Group coupon1 = ViewBindings.findChildViewById(rootView, id);
      if (coupon1 == null) {
        break missingId;
      }

      id = R.id.coupon2;
      Group coupon2 = ViewBindings.findChildViewById(rootView, id);
      if (coupon2 == null) {
        break missingId;
      }

      id = R.id.dmView;
      DMView dmView = ViewBindings.findChildViewById(rootView, id);
      if (dmView == null) {
        break missingId;
      }

      id = R.id.ivDanMuSwitch;
      ImageView ivDanMuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanMuSwitch == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.player;
      JzvdStdWifi player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvActionComment;
      TextView tvActionComment = ViewBindings.findChildViewById(rootView, id);
      if (tvActionComment == null) {
        break missingId;
      }

      id = R.id.tvActionLike;
      TextView tvActionLike = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLike == null) {
        break missingId;
      }

      id = R.id.tvActionShare;
      TextView tvActionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvActionShare == null) {
        break missingId;
      }

      id = R.id.tvC1;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tvC2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tvC21;
      TextView tvC21 = ViewBindings.findChildViewById(rootView, id);
      if (tvC21 == null) {
        break missingId;
      }

      id = R.id.tvC22;
      TextView tvC22 = ViewBindings.findChildViewById(rootView, id);
      if (tvC22 == null) {
        break missingId;
      }

      id = R.id.tvC23;
      TextView tvC23 = ViewBindings.findChildViewById(rootView, id);
      if (tvC23 == null) {
        break missingId;
      }

      id = R.id.tvC24;
      TextView tvC24 = ViewBindings.findChildViewById(rootView, id);
      if (tvC24 == null) {
        break missingId;
      }

      id = R.id.tvC3;
      TextView tvC3 = ViewBindings.findChildViewById(rootView, id);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.tvC4;
      TextView tvC4 = ViewBindings.findChildViewById(rootView, id);
      if (tvC4 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      QMUIRoundButton tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      QMUIRoundButton tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      QMUIRoundButton tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vActionCoupon;
      ImageView vActionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vActionCoupon == null) {
        break missingId;
      }

      id = R.id.vCoupon1;
      View vCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon1 == null) {
        break missingId;
      }

      id = R.id.vCoupon2;
      View vCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon2 == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root; any other root
      // class throws ClassCastException, but only after every child lookup has succeeded.
      return new PagerItemVideioBinding((ConstraintLayout) rootView, coupon1, coupon2, dmView,
          ivDanMuSwitch, ivIcon, player, tvActionComment, tvActionLike, tvActionShare, tvC1, tvC2,
          tvC21, tvC22, tvC23, tvC24, tvC3, tvC4, tvDes, tvDownload, tvGenre, tvName, tvTag1,
          tvTag2, tvTag3, v, vAction, vActionCoupon, vCoupon1, vCoupon2);
    }
    // getResourceName turns the saved id into a full resource name, so a missing tvC21 gives the
    // message "Missing required view with ID: " followed by a name of the form package:id/tvC21;
    // only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
