/*
 * Binds the views of the fragment_game_detail_info_new layout, whose root is a SwipeRefreshLayout,
 * to typed final fields so callers need no repeated view lookups. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up every required child id in a fixed order and
 * only then calls the private constructor. If a lookup returns null, bind stops at that id and
 * throws an exception naming its resource, so a binding object exists only when all of its fields
 * are filled.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;
import com.sy277.v27.DiscountView;
import com.sy277.v28.widget.CustomCloudGameButton;
import com.sy277.v28.widget.CustomDownloadGameButton;

/**
 * Holds one reference per required view of the layout. Each field is final and is assigned once by
 * the constructor, so the references stay fixed for the life of the binding even if views are
 * later removed from the hierarchy.
 */
public final class FragmentGameDetailInfoNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to this type, so the root of the inflated
   * layout must be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Fields follow the same order as the constructor parameters and the lookups in bind. Keep all
   * three lists aligned: the constructor call passes them by position, and many neighbours share a
   * type, such as the long TextView run, so a swap would compile and silently cross-wire views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The generic lookup in bind takes its type from this declaration, so a layout element of
   * another class fails at that assignment with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final CustomCloudGameButton ccgb;

  @NonNull
  public final CustomDownloadGameButton cdgb;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final DiscountView dv;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final FrameLayout flTopDownload;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloudTip;

  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivDownloadManager;

  @NonNull
  public final ImageView ivServerEmpty;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVipCoin;

  @NonNull
  public final ImageView ivVipCoupon;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llGameTitle;

  @NonNull
  public final JzvdStd player;

  /**
   * The four tabs are bound as parallel sets that share a numeric suffix: rlTabN, tvTabN,
   * tvTabCountN and vTabN for N from 1 to 4. bind requires every one of these sixteen views, so
   * removing a tab from the layout means removing its whole set here.
   */
  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rlvServer;

  /**
   * Same object as rootView. bind does not search for it but casts the root itself, so the binding
   * succeeds whatever id the root element carries.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike trDiscount, trVipCoin and trVipCoupon, which are TableRow, this field is a
   * ConstraintLayout. The declared type must match the layout element, or the lookup in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout trCoupon;

  @NonNull
  public final TableRow trDiscount;

  @NonNull
  public final TableRow trVipCoin;

  @NonNull
  public final TableRow trVipCoupon;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponNew;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameDetailFavorite;

  @NonNull
  public final TextView tvGameDetailFeedback;

  @NonNull
  public final TextView tvGameDetailShare;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRmbTag;

  @NonNull
  public final TextView tvServerEmpty;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTabCount1;

  @NonNull
  public final TextView tvTabCount2;

  @NonNull
  public final TextView tvTabCount3;

  @NonNull
  public final TextView tvTabCount4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipCoin;

  @NonNull
  public final TextView tvVipCoupon;

  @NonNull
  public final View vServerLine;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View viewDownloadTip;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the ViewStub itself, not the view it inflates. A ViewStub replaces itself in the
   * hierarchy when inflated, so bind must run before the stub is inflated, and afterwards this
   * field still points at the detached stub.
   */
  @NonNull
  public final ViewStub vsSpeed;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already passed its
   * null check by the time it arrives here.
   */
  private FragmentGameDetailInfoNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCloudGameButton ccgb,
      @NonNull CustomDownloadGameButton cdgb, @NonNull ConstraintLayout clPlayer,
      @NonNull ConstraintLayout clServer, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull DiscountView dv, @NonNull FrameLayout flStatusBar, @NonNull FrameLayout flTopDownload,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloudTip, @NonNull ImageView ivCoupon1,
      @NonNull ImageView ivDownloadManager, @NonNull ImageView ivServerEmpty,
      @NonNull ImageView ivShare, @NonNull ImageView ivVipCoin, @NonNull ImageView ivVipCoupon,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llGameTitle, @NonNull JzvdStd player, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rlvServer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout trCoupon,
      @NonNull TableRow trDiscount, @NonNull TableRow trVipCoin, @NonNull TableRow trVipCoupon,
      @NonNull TextView tvBook, @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponNew, @NonNull TextView tvDownTime, @NonNull TextView tvGameDes,
      @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailFeedback,
      @NonNull TextView tvGameDetailShare, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvGetCoupon, @NonNull TextView tvName2,
      @NonNull TextView tvRmbTag, @NonNull TextView tvServerEmpty, @NonNull TextView tvServerTitle,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTabCount1, @NonNull TextView tvTabCount2,
      @NonNull TextView tvTabCount3, @NonNull TextView tvTabCount4, @NonNull TextView tvTitle,
      @NonNull TextView tvVipCoin, @NonNull TextView tvVipCoupon, @NonNull View vServerLine,
      @NonNull View vStatus, @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3,
      @NonNull View vTab4, @NonNull View viewDownloadTip, @NonNull ViewPager viewpager,
      @NonNull ViewStub vsSpeed) {
    // Each assignment stores its argument unchanged. No view is inspected or modified during
    // construction, so building a binding has no visible effect on the UI.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ccgb = ccgb;
    this.cdgb = cdgb;
    this.clPlayer = clPlayer;
    this.clServer = clServer;
    this.collapsing = collapsing;
    this.dv = dv;
    this.flStatusBar = flStatusBar;
    this.flTopDownload = flTopDownload;
    this.flexBoxLayout = flexBoxLayout;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivCloudTip = ivCloudTip;
    this.ivCoupon1 = ivCoupon1;
    this.ivDownloadManager = ivDownloadManager;
    this.ivServerEmpty = ivServerEmpty;
    this.ivShare = ivShare;
    this.ivVipCoin = ivVipCoin;
    this.ivVipCoupon = ivVipCoupon;
    this.llContentLayout = llContentLayout;
    this.llDownload = llDownload;
    this.llGameTitle = llGameTitle;
    this.player = player;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTitleBar = rlTitleBar;
    this.rlvServer = rlvServer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trCoupon = trCoupon;
    this.trDiscount = trDiscount;
    this.trVipCoin = trVipCoin;
    this.trVipCoupon = trVipCoupon;
    this.tvBook = tvBook;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponNew = tvCouponNew;
    this.tvDownTime = tvDownTime;
    this.tvGameDes = tvGameDes;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailFeedback = tvGameDetailFeedback;
    this.tvGameDetailShare = tvGameDetailShare;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName2 = tvName2;
    this.tvRmbTag = tvRmbTag;
    this.tvServerEmpty = tvServerEmpty;
    this.tvServerTitle = tvServerTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTabCount1 = tvTabCount1;
    this.tvTabCount2 = tvTabCount2;
    this.tvTabCount3 = tvTabCount3;
    this.tvTabCount4 = tvTabCount4;
    this.tvTitle = tvTitle;
    this.tvVipCoin = tvVipCoin;
    this.tvVipCoupon = tvVipCoupon;
    this.vServerLine = vServerLine;
    this.vStatus = vStatus;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.viewDownloadTip = viewDownloadTip;
    this.viewpager = viewpager;
    this.vsSpeed = vsSpeed;
  }

  /**
   * Satisfies ViewBinding. The returned view is the same instance as swipeRefreshLayout, so either
   * reference can be used to attach or refresh the content.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available. The layout is inflated without a parent, so the root
   * element's layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back detached and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added to it
   * directly. With a parent and false, the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. bind needs that root in order to cast it to SwipeRefreshLayout, which is why
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_game_detail_info_new, parent, false);
    // Attaching only after inflation gives bind the same input in both modes: the layout root,
    // never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children include every required id, not only a freshly inflated one.
   * It changes no view; it only reads references and builds the binding.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // The labelled block lets each failed check jump straight to the error path below with a
    // single break, skipping the constructor call. Control cannot fall off the end of the block,
    // because it ends in a return.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several ids are absent
      // only the earliest in this sequence is reported. For example, with both ccgb and tvBook
      // gone, the message names ccgb.
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing carries the id; that null is the only thing that triggers the break. If
      // rootView is not a ViewGroup, this first lookup already fails and the message names
      // appBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ccgb;
      CustomCloudGameButton ccgb = ViewBindings.findChildViewById(rootView, id);
      if (ccgb == null) {
        break missingId;
      }

      id = R.id.cdgb;
      CustomDownloadGameButton cdgb = ViewBindings.findChildViewById(rootView, id);
      if (cdgb == null) {
        break missingId;
      }

      id = R.id.clPlayer;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.clServer;
      ConstraintLayout clServer = ViewBindings.findChildViewById(rootView, id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.dv;
      DiscountView dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_top_download;
      FrameLayout flTopDownload = ViewBindings.findChildViewById(rootView, id);
      if (flTopDownload == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloudTip;
      ImageView ivCloudTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudTip == null) {
        break missingId;
      }

      id = R.id.ivCoupon1;
      ImageView ivCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon1 == null) {
        break missingId;
      }

      id = R.id.iv_download_manager;
      ImageView ivDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadManager == null) {
        break missingId;
      }

      id = R.id.ivServerEmpty;
      ImageView ivServerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivServerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVipCoin;
      ImageView ivVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCoin == null) {
        break missingId;
      }

      id = R.id.ivVipCoupon;
      ImageView ivVipCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCoupon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.player;
      JzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The tab containers are looked up in index order, and their text, count and indicator views
      // come much later, so a layout missing a whole tab is reported by rlTabN, not by its text
      // views.
      id = R.id.rlTab1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rlTab3;
      RelativeLayout rlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rlTab4;
      RelativeLayout rlTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // Last lookup before the root cast. If every id up to here exists but the root is not a
      // SwipeRefreshLayout, the next line throws a ClassCastException instead of the missing-view
      // error.
      id = R.id.rlvServer;
      RecyclerView rlvServer = ViewBindings.findChildViewById(rootView, id);
      if (rlvServer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is set and no null check is needed.
      // This cast and the one in the constructor call below produce the same object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast, so a missing id from here on is reported only once the
      // root type has already been accepted.
      id = R.id.trCoupon;
      ConstraintLayout trCoupon = ViewBindings.findChildViewById(rootView, id);
      if (trCoupon == null) {
        break missingId;
      }

      id = R.id.trDiscount;
      TableRow trDiscount = ViewBindings.findChildViewById(rootView, id);
      if (trDiscount == null) {
        break missingId;
      }

      id = R.id.trVipCoin;
      TableRow trVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (trVipCoin == null) {
        break missingId;
      }

      id = R.id.trVipCoupon;
      TableRow trVipCoupon = ViewBindings.findChildViewById(rootView, id);
      if (trVipCoupon == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponNew;
      TextView tvCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNew == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvGameDes;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_favorite;
      TextView tvGameDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailFavorite == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_feedback;
      TextView tvGameDetailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailFeedback == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_share;
      TextView tvGameDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailShare == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameSize;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvRmbTag;
      TextView tvRmbTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTag == null) {
        break missingId;
      }

      id = R.id.tvServerEmpty;
      TextView tvServerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvServerEmpty == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTabCount1;
      TextView tvTabCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount1 == null) {
        break missingId;
      }

      id = R.id.tvTabCount2;
      TextView tvTabCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount2 == null) {
        break missingId;
      }

      id = R.id.tvTabCount3;
      TextView tvTabCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount3 == null) {
        break missingId;
      }

      id = R.id.tvTabCount4;
      TextView tvTabCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipCoin;
      TextView tvVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCoin == null) {
        break missingId;
      }

      id = R.id.tvVipCoupon;
      TextView tvVipCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCoupon == null) {
        break missingId;
      }

      id = R.id.vServerLine;
      View vServerLine = ViewBindings.findChildViewById(rootView, id);
      if (vServerLine == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.vTab4;
      View vTab4 = ViewBindings.findChildViewById(rootView, id);
      if (vTab4 == null) {
        break missingId;
      }

      id = R.id.view_download_tip;
      View viewDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Last lookup. Once the stub has replaced itself with its inflated layout, this no longer
      // finds a ViewStub, so a view whose vsSpeed stub was already inflated cannot be bound again.
      id = R.id.vsSpeed;
      ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments are matched to the constructor by
      // position and must follow its order exactly. rootView is cast again here for the first
      // parameter, while the local swipeRefreshLayout fills its own later parameter.
      return new FragmentGameDetailInfoNewBinding((SwipeRefreshLayout) rootView, appBarLayout, ccgb,
          cdgb, clPlayer, clServer, collapsing, dv, flStatusBar, flTopDownload, flexBoxLayout, icon,
          ivBack, ivCloudTip, ivCoupon1, ivDownloadManager, ivServerEmpty, ivShare, ivVipCoin,
          ivVipCoupon, llContentLayout, llDownload, llGameTitle, player, rlTab1, rlTab2, rlTab3,
          rlTab4, rlTitleBar, rlvServer, swipeRefreshLayout, trCoupon, trDiscount, trVipCoin,
          trVipCoupon, tvBook, tvCouponAmount, tvCouponCount, tvCouponNew, tvDownTime, tvGameDes,
          tvGameDetailFavorite, tvGameDetailFeedback, tvGameDetailShare, tvGameName, tvGameSize,
          tvGetCoupon, tvName2, tvRmbTag, tvServerEmpty, tvServerTitle, tvTab1, tvTab2, tvTab3,
          tvTab4, tvTabCount1, tvTabCount2, tvTabCount3, tvTabCount4, tvTitle, tvVipCoin,
          tvVipCoupon, vServerLine, vStatus, vTab1, vTab2, vTab3, vTab4, viewDownloadTip, viewpager,
          vsSpeed);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/ccgb when ccgb is missing. The local String may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException here, or as a ClassCastException for a
    // wrong root or view class. Callers that guard bind should expect both types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
