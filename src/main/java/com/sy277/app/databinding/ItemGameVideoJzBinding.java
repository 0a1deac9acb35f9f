/*
 * Binds the item_game_video_jz layout to typed fields. The inflate overloads build the view tree
 * and hand its root to bind. bind looks up five required children by ID and passes them, with the
 * FrameLayout root, to the private constructor. A caller either inflates a new tree or binds one
 * that already exists; in both cases a missing child raises an exception, so no partly filled
 * binding is ever returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameVideoJzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final LinearLayout llVideoDescription;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameVideoJzBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull LinearLayout llGameFigurePush,
      @NonNull LinearLayout llVideoDescription, @NonNull TextView tvGameTitle,
      @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.llGameFigurePush = llGameFigurePush;
    this.llVideoDescription = llVideoDescription;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameVideoJzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameVideoJzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params.
    // Attaching happens below, because an attaching inflate would return the parent rather than
    // the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_game_video_jz, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. With a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameVideoJzBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, and id is assigned just before each lookup, so at any break it
    // names the view that failed. For example, if fl_video_container and ll_game_figure_push are
    // found but ll_video_description is not, id is left at R.id.ll_video_description.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = ViewBindings.findChildViewById(rootView, id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_video_description;
      LinearLayout llVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_tag;
      TextView tvIdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTag == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemGameVideoJzBinding((FrameLayout) rootView, flVideoContainer,
          llGameFigurePush, llVideoDescription, tvGameTitle, tvIdTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/ll_video_description rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
