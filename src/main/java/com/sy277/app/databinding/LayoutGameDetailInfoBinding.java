/*
 * Gives typed access to the fourteen child views of the layout_game_detail_info layout under its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * inflate that layout resource and hand the root to bind. bind looks up each required child by id
 * in a fixed order and builds the object only when every one is found. The first absent id stops
 * the lookups and is reported as a NullPointerException carrying that id's resource name. All
 * fields are final and checked non-null, so the references stay fixed for the life of the object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

/**
 * Instances come only from bind, because the constructor is private; the inflate overloads end in
 * bind as well.
 */
public final class LayoutGameDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloudLayout;

  @NonNull
  public final FrameLayout flDiscount;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final LinearLayout llLayoutGameDiscount;

  @NonNull
  public final LinearLayout llLayoutGameRecycleDiscount;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRecycleDiscount;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvStrDiscount;

  @NonNull
  public final View viewMidLine;

  /**
   * Only stores the references; bind has already checked each child for null, so no checks are
   * repeated here.
   */
  private LayoutGameDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCloudLayout, @NonNull FrameLayout flDiscount,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView gameIconIV,
      @NonNull LinearLayout llGameType, @NonNull LinearLayout llLayoutGameDiscount,
      @NonNull LinearLayout llLayoutGameRecycleDiscount, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
      @NonNull TextView tvGameRecycleDiscount, @NonNull TextView tvGameSize,
      @NonNull TextView tvStrDiscount, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flCloudLayout = flCloudLayout;
    this.flDiscount = flDiscount;
    this.flexboxLayout = flexboxLayout;
    this.gameIconIV = gameIconIV;
    this.llGameType = llGameType;
    this.llLayoutGameDiscount = llLayoutGameDiscount;
    this.llLayoutGameRecycleDiscount = llLayoutGameRecycleDiscount;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameRecycleDiscount = tvGameRecycleDiscount;
    this.tvGameSize = tvGameSize;
    this.tvStrDiscount = tvStrDiscount;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout root itself rather than
    // the parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_game_detail_info, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves id naming the view that was not
      // found. For example, if flexbox_layout is absent, the first two lookups pass, id holds
      // R.id.flexbox_layout, and the exception names that entry.
      id = R.id.fl_cloud_layout;
      FrameLayout flCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCloudLayout == null) {
        break missingId;
      }

      id = R.id.fl_discount;
      FrameLayout flDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flDiscount == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_game_type;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.ll_layout_game_discount;
      LinearLayout llLayoutGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_layout_game_recycle_discount;
      LinearLayout llLayoutGameRecycleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutGameRecycleDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_recycle_discount;
      TextView tvGameRecycleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRecycleDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_str_discount;
      TextView tvStrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvStrDiscount == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; a root of another type fails
      // here with ClassCastException.
      return new LayoutGameDetailInfoBinding((LinearLayout) rootView, flCloudLayout, flDiscount,
          flexboxLayout, gameIconIV, llGameType, llLayoutGameDiscount, llLayoutGameRecycleDiscount,
          tvGameDiscount, tvGameIntro, tvGameName, tvGameRecycleDiscount, tvGameSize, tvStrDiscount,
          viewMidLine);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the exception
    // message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
