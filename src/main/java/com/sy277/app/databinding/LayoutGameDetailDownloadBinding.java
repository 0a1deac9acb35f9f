/*
 * Binds the download bar of the game detail layout, all under a LinearLayout root: a progress bar,
 * an inner and an outer FrameLayout, a download image and label, a download-more text, and
 * favorite and share texts. The inflate overloads inflate the layout detached, add it to a parent
 * only when asked, and delegate to bind. bind checks the eight children in declaration order and
 * builds the holder only when each one is present. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances are view holders with final fields; the private constructor is reached only through
 * bind, so each public field refers to a view found under rootView.
 */
public final class LayoutGameDetailDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flDownloadOutside;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMore;

  @NonNull
  public final TextView tvGameDetailFavorite;

  @NonNull
  public final TextView tvGameDetailShare;

  private LayoutGameDetailDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flDownloadOutside, @NonNull ImageView ivDownload,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadMore,
      @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailShare) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.flDownloadOutside = flDownloadOutside;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvDownloadMore = tvDownloadMore;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailShare = tvGameDetailShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false means bind gets the layout root
    // itself.
    View root = inflater.inflate(R.layout.layout_game_detail_download, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding bind(@NonNull View rootView) {
    int id;
    // If download_progress and fl_download are found but fl_download_outside is not, the break
    // leaves id as R.id.fl_download_outside and the later lookups never run.
    missingId: {
      id = R.id.download_progress;
      // The generic lookup returns the type of the variable it is assigned to, so a view with ID
      // download_progress that is not a ProgressBar fails here with ClassCastException.
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_download_outside;
      FrameLayout flDownloadOutside = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadOutside == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_more;
      TextView tvDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMore == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_favorite;
      TextView tvGameDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailFavorite == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_share;
      TextView tvGameDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailShare == null) {
        break missingId;
      }

      return new LayoutGameDetailDownloadBinding((LinearLayout) rootView, downloadProgress,
          flDownload, flDownloadOutside, ivDownload, tvDownload, tvDownloadMore,
          tvGameDetailFavorite, tvGameDetailShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
