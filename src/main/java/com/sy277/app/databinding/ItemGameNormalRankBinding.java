/*
 * Holds typed references to the thirteen child views of the item_game_normal_rank layout and to
 * its ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree from that layout and hand it to bind. bind looks up each child id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. A binding is only constructed once every lookup has succeeded, so no public field is ever
 * null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameNormalRankBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It stays private and is reached only through getRoot.
   * bind fills it by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View vAction;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, Android swaps it out of the hierarchy,
   * so this field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub vsSpeed;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Arguments are stored as given.
   */
  private ItemGameNormalRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull FlexboxLayout flex, @NonNull ImageView icon,
      @NonNull AppCompatImageView ivRank, @NonNull TextView tvCouponTag,
      @NonNull TextView tvDiscount, @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
      @NonNull TextView tvGameType, @NonNull TextView tvName2, @NonNull TextView tvRank,
      @NonNull View vAction, @NonNull ViewStub vsSpeed) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flex = flex;
    this.icon = icon;
    this.ivRank = ivRank;
    this.tvCouponTag = tvCouponTag;
    this.tvDiscount = tvDiscount;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvName2 = tvName2;
    this.tvRank = tvRank;
    this.vAction = vAction;
    this.vsSpeed = vsSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ItemGameNormalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false; parent is passed only so layout params can be
   * derived. The root is added with addView when attachToParent is set, so parent must then be
   * non-null. A layout that lacks an expected id makes bind throw here.
   */
  @NonNull
  public static ItemGameNormalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_normal_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the throw below. id is assigned before each lookup, so at the break it holds the id that was
    // not found.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches only below rootView, never rootView itself. It returns null
      // when rootView is not a ViewGroup, so a non-group root fails at this first id.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flex;
      // The lookup result is cast to the declared type. A view with this id but of a different
      // class throws ClassCastException instead of the missing-id error.
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvCouponTag;
      TextView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameIntro;
      TextView tvGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vsSpeed;
      ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsSpeed == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemGameNormalRankBinding((ConstraintLayout) rootView, bottomLine, flex, icon,
          ivRank, tvCouponTag, tvDiscount, tvGameIntro, tvGameName, tvGameType, tvName2, tvRank,
          vAction, vsSpeed);
    }
    // Example: if tvDiscount is absent, the first five lookups pass and id still holds
    // R.id.tvDiscount. getResourceName then returns a name of the form package:id/tvDiscount,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
