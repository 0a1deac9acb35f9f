/*
 * Binds the fragment_game_detail layout, whose root is a FrameLayout, to eighteen typed view
 * fields found by id. The inflate overloads create the view tree and hand its root to bind, and
 * bind may also be called directly on a tree inflated elsewhere. bind looks up each id in
 * declaration order, stops at the first one missing and reports it by resource name; otherwise it
 * passes all views to the private constructor. Several fields use the project's own widget
 * classes, so the layout must declare those classes, or subclasses, under the matching ids, or the
 * lookups fail with a cast error.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app1.widget.NoScrollViewPager;
import com.sy277.v28.widget.CustomCloudGameButton;
import com.sy277.v28.widget.CustomDownloadGameButton;

public final class FragmentGameDetailBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout only after every lookup has
   * succeeded.
   */
  private final FrameLayout rootView;

  /**
   * Typed with the custom button class, so the view under this id must be that class or a subclass
   * of it.
   */
  public final CustomCloudGameButton ccgb;

  public final CustomDownloadGameButton cdgb;

  /**
   * Typed as NoScrollViewPager rather than a plain pager, so code using this field reaches that
   * widget's own methods without a cast.
   */
  public final NoScrollViewPager child;

  public final LinearLayout contentLayout;

  /**
   * ImageButton here, unlike the ImageView field ivCloudTip, so the layout must declare an
   * ImageButton or subclass for ivBack, and likewise for ivSetting.
   */
  public final ImageButton ivBack;

  public final ImageView ivCloudTip;

  public final ImageButton ivSetting;

  public final LinearLayout llDownload;

  public final LinearLayout tabCommunity;

  public final LinearLayout tabDetail;

  public final TextView tvBook;

  public final TextView tvGameDetailFavorite;

  public final TextView tvGameDetailFeedback;

  public final TextView tvGameDetailShare;

  public final TextView tvTabCommunity;

  public final TextView tvTabDetail;

  public final View vCommunity;

  public final View vDetail;

  /**
   * Only bind calls this; each field takes the argument in the same position, with no null checks,
   * because bind has already excluded nulls.
   */
  private FragmentGameDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCloudGameButton ccgb, @NonNull CustomDownloadGameButton cdgb,
      @NonNull NoScrollViewPager child, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton ivBack, @NonNull ImageView ivCloudTip, @NonNull ImageButton ivSetting,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout tabCommunity,
      @NonNull LinearLayout tabDetail, @NonNull TextView tvBook,
      @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailFeedback,
      @NonNull TextView tvGameDetailShare, @NonNull TextView tvTabCommunity,
      @NonNull TextView tvTabDetail, @NonNull View vCommunity, @NonNull View vDetail) {
    this.rootView = rootView;
    this.ccgb = ccgb;
    this.cdgb = cdgb;
    this.child = child;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivCloudTip = ivCloudTip;
    this.ivSetting = ivSetting;
    this.llDownload = llDownload;
    this.tabCommunity = tabCommunity;
    this.tabDetail = tabDetail;
    this.tvBook = tvBook;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailFeedback = tvGameDetailFeedback;
    this.tvGameDetailShare = tvGameDetailShare;
    this.tvTabCommunity = tvTabCommunity;
    this.tvTabDetail = tvTabDetail;
    this.vCommunity = vCommunity;
    this.vDetail = vDetail;
  }

  /**
   * Returns the root typed as FrameLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand when requested, so bind sees the
   * layout root itself and not the parent; with attachToParent true, a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report the first one that failed.
    int id;
    // A missing view breaks out of this block, skipping later lookups and the constructor.
    // Example: if only ivSetting is absent, six lookups succeed, id becomes ivSetting's id, and
    // the break leads to the exception naming it.
    missingId: {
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

      id = R.id.child;
      NoScrollViewPager child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloudTip;
      ImageView ivCloudTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudTip == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tabCommunity;
      LinearLayout tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.tabDetail;
      LinearLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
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

      id = R.id.tvTabCommunity;
      TextView tvTabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCommunity == null) {
        break missingId;
      }

      id = R.id.tvTabDetail;
      TextView tvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.vCommunity;
      View vCommunity = ViewBindings.findChildViewById(rootView, id);
      if (vCommunity == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; arguments are matched to the
      // constructor by position, so their order must follow its parameter list.
      return new FragmentGameDetailBinding((FrameLayout) rootView, ccgb, cdgb, child, contentLayout,
          ivBack, ivCloudTip, ivSetting, llDownload, tabCommunity, tabDetail, tvBook,
          tvGameDetailFavorite, tvGameDetailFeedback, tvGameDetailShare, tvTabCommunity,
          tvTabDetail, vCommunity, vDetail);
    }
    // Resolves the failed id to its resource name for the exception message, so the error names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
