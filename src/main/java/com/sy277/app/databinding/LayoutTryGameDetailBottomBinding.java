/*
 * Binds the five required views of the layout_try_game_detail_bottom layout to public final fields
 * under a FrameLayout root: a ProgressBar, a FrameLayout, an ImageView and two TextViews. inflate
 * builds the tree and defers to bind. bind resolves each id below the root and throws on the first
 * one absent, so any binding returned has every field non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutTryGameDetailBottomBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as FrameLayout, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTryGameAward;

  private LayoutTryGameDetailBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull ImageView ivDownload, @NonNull TextView tvDownload,
      @NonNull TextView tvTryGameAward) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvTryGameAward = tvTryGameAward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the new root. The parent, when given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.layout_try_game_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so each
    // id must sit on a child view. download_progress is tried first and tv_try_game_award last.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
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

      id = R.id.tv_try_game_award;
      TextView tvTryGameAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameAward == null) {
        break missingId;
      }

      return new LayoutTryGameDetailBottomBinding((FrameLayout) rootView, downloadProgress,
          flDownload, ivDownload, tvDownload, tvTryGameAward);
    }
    // Reached only by a break, with id naming the failed lookup. getResourceName renders that id
    // in package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
