/*
 * Binds the item_game_normal_ld layout: a LinearLayout root holding seventeen child views. They
 * are a FlexboxLayout, two ImageViews, four nested LinearLayouts, nine TextViews and a plain View.
 * Both inflate overloads create the tree and pass it to bind. bind runs one lookup per field, in
 * the order the fields are declared, and constructs the binding only after all seventeen succeed.
 * Callers reach each child through the public final fields, and getRoot gives the outer
 * LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameNormalLdBinding implements ViewBinding {
  /**
   * The view passed to bind, after a LinearLayout cast. It is a different field from llRootview,
   * which bind finds by ID beneath it, so both must be present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivSpeedTag;

  @NonNull
  public final LinearLayout llGameDiscount;

  @NonNull
  public final LinearLayout llGameTagContainer;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvGameBtType;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvIntro1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTag;

  /**
   * A plain View, so any widget class at view_bottom_line is accepted.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Private and positional: bind must pass the eighteen views in this exact order. Nine parameters
   * are TextView, so swapping two of them still compiles but binds the wrong views.
   */
  private ItemGameNormalLdBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView gameIconIV,
      @NonNull ImageView ivSpeedTag, @NonNull LinearLayout llGameDiscount,
      @NonNull LinearLayout llGameTagContainer, @NonNull LinearLayout llRootview,
      @NonNull LinearLayout rlTopTitle, @NonNull TextView tvDiscount1,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail, @NonNull TextView tvGameIntro,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType, @NonNull TextView tvIntro1,
      @NonNull TextView tvName2, @NonNull TextView tvTag, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.gameIconIV = gameIconIV;
    this.ivSpeedTag = ivSpeedTag;
    this.llGameDiscount = llGameDiscount;
    this.llGameTagContainer = llGameTagContainer;
    this.llRootview = llRootview;
    this.rlTopTitle = rlTopTitle;
    this.tvDiscount1 = tvDiscount1;
    this.tvGameBtType = tvGameBtType;
    this.tvGameDetail = tvGameDetail;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvIntro1 = tvIntro1;
    this.tvName2 = tvName2;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNormalLdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it starts detached and the XML root's layout params are
    // not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNormalLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item's own root rather than parent. Attaching then happens
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_normal_ld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalLdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups stop at the first null, so the reported ID depends on this order. With only
    // view_bottom_line absent, sixteen lookups succeed first and the message names
    // view_bottom_line.
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_speed_tag;
      ImageView ivSpeedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTag == null) {
        break missingId;
      }

      // llGameDiscount, llGameTagContainer, llRootview and rlTopTitle are all assigned as
      // LinearLayout. A different widget class at any of those IDs throws ClassCastException at
      // the assignment, before the null check runs.
      id = R.id.ll_game_discount;
      LinearLayout llGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_game_tag_container;
      LinearLayout llGameTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      LinearLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_game_bt_type;
      TextView tvGameBtType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBtType == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetail == null) {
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

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvIntro1;
      TextView tvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Runs only when all seventeen locals are non-null, which is what lets every field carry
      // @NonNull.
      return new ItemGameNormalLdBinding((LinearLayout) rootView, flexBoxLayout, gameIconIV,
          ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle, tvDiscount1,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameType, tvIntro1, tvName2, tvTag,
          viewBottomLine);
    }
    // id is whichever ID was assigned just before the break, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
