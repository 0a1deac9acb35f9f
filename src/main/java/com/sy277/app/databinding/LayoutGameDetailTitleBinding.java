/*
 * Gives typed access to the layout_game_detail_title layout: a LinearLayout root with a
 * FrameLayout, two ImageViews and a plain View found by id beneath it. Either inflate overload
 * inflates the layout and calls bind. bind looks up the four children in a fixed order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id not found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutGameDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopDownload;

  @NonNull
  public final ImageView ivDownloadManager;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View viewDownloadTip;

  /**
   * Private, so every instance has gone through the null checks in bind.
   */
  private LayoutGameDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopDownload, @NonNull ImageView ivDownloadManager,
      @NonNull ImageView ivShare, @NonNull View viewDownloadTip) {
    this.rootView = rootView;
    this.flTopDownload = flTopDownload;
    this.ivDownloadManager = ivDownloadManager;
    this.ivShare = ivShare;
    this.viewDownloadTip = viewDownloadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the absent view; if only
      // view_download_tip is missing, three lookups pass and the exception names
      // view_download_tip.
      id = R.id.fl_top_download;
      FrameLayout flTopDownload = ViewBindings.findChildViewById(rootView, id);
      if (flTopDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_manager;
      ImageView ivDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadManager == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.view_download_tip;
      View viewDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadTip == null) {
        break missingId;
      }

      return new LayoutGameDetailTitleBinding((LinearLayout) rootView, flTopDownload,
          ivDownloadManager, ivShare, viewDownloadTip);
    }
    // Turns the numeric id into its resource name so the exception message names the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
