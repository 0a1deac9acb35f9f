/*
 * Binds the item_game_normal_recommend layout: a LinearLayout root plus seventeen typed child
 * views, exposed as public final fields. The inflate overloads build the tree and pass its root to
 * bind. bind resolves each child id in a fixed order, and the first id that cannot be found aborts
 * construction with a NullPointerException naming that id. Callers either get a binding with every
 * view present or an exception; there is no partial result.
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

public final class ItemGameNormalRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated item, exposed through getRoot. bind casts the incoming view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivSpeedTag;

  @NonNull
  public final LinearLayout llGameDiscount;

  @NonNull
  public final LinearLayout llGameTagContainer;

  /**
   * Found by a lookup beneath the root, so this is a descendant, separate from the LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final TextView tvGameBtType;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  /**
   * Private; only bind calls it, after all seventeen views were found. The references are stored
   * unchanged.
   */
  private ItemGameNormalRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView gameIconIV,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivSpeedTag,
      @NonNull LinearLayout llGameDiscount, @NonNull LinearLayout llGameTagContainer,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout rlTopTitle,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail, @NonNull TextView tvGameIntro,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSize, @NonNull TextView tvGameType,
      @NonNull TextView tvTag, @NonNull View viewBottomLine, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.gameIconIV = gameIconIV;
    this.ivCoupon = ivCoupon;
    this.ivSpeedTag = ivSpeedTag;
    this.llGameDiscount = llGameDiscount;
    this.llGameTagContainer = llGameTagContainer;
    this.llRootview = llRootview;
    this.rlTopTitle = rlTopTitle;
    this.tvGameBtType = tvGameBtType;
    this.tvGameDetail = tvGameDetail;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGameType = tvGameType;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no parent-derived layout params.
   */
  @NonNull
  public static ItemGameNormalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. The parent only supplies layout params, and the
   * root is added explicitly afterwards when attachToParent is true. In that case parent must be
   * non-null, or addView cannot be called on it.
   */
  @NonNull
  public static ItemGameNormalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_normal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the failing constant, so
    // the code after the block knows which view to report.
    missingId: {
      // The constant here must match the id in the layout. The field name differs in form, for
      // example flex_box_layout is stored in flexBoxLayout.
      id = R.id.flex_box_layout;
      // findChildViewById looks only among descendants of rootView and returns null for a root
      // that is not a ViewGroup. In that case this first lookup breaks out.
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_speed_tag;
      ImageView ivSpeedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTag == null) {
        break missingId;
      }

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
      // The value is cast to the declared LinearLayout. A view with this id of another class
      // throws ClassCastException here rather than being reported as missing.
      LinearLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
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

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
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

      id = R.id.view_mid_line;
      View viewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups returned non-null. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ItemGameNormalRecommendBinding((LinearLayout) rootView, flexBoxLayout, gameIconIV,
          ivCoupon, ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvTag,
          viewBottomLine, viewMidLine);
    }
    // Example: if view_mid_line alone is missing, the sixteen earlier lookups pass and id holds
    // R.id.view_mid_line. The message then ends with a resource name of the form
    // package:id/view_mid_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
