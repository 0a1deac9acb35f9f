/*
 * Binds the collapsing game header layout to typed fields for its icon, its inner container and
 * its text views. inflate builds the layout from its resource and hands it to bind, which looks up
 * six children by id in a fixed order. bind returns a binding only when all six exist and throws
 * on the first one that is missing. The private constructor is used only by bind.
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

import com.sy277.app.R;

public final class LayoutCollapsingGameQaBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is separate from llCollapsingLayout, which is a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llCollapsingLayout;

  @NonNull
  public final TextView tvAboutGameQa;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePlayCount;

  @NonNull
  public final TextView tvQaCount;

  private LayoutCollapsingGameQaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull LinearLayout llCollapsingLayout,
      @NonNull TextView tvAboutGameQa, @NonNull TextView tvGameName,
      @NonNull TextView tvGamePlayCount, @NonNull TextView tvQaCount) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llCollapsingLayout = llCollapsingLayout;
    this.tvAboutGameQa = tvAboutGameQa;
    this.tvGameName = tvGameName;
    this.tvGamePlayCount = tvGamePlayCount;
    this.tvQaCount = tvQaCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingGameQaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attaching, so the caller must place getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingGameQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true, the addView call below
    // does it, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_collapsing_game_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingGameQaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Any null lookup jumps past the constructor call to
    // the error path, with id set to the view that failed.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_collapsing_layout;
      LinearLayout llCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_game_qa;
      TextView tvAboutGameQa = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutGameQa == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_play_count;
      TextView tvGamePlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlayCount == null) {
        break missingId;
      }

      id = R.id.tv_qa_count;
      TextView tvQaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQaCount == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which keeps the @NonNull promise on
      // every public field.
      return new LayoutCollapsingGameQaBinding((LinearLayout) rootView, ivGameIcon,
          llCollapsingLayout, tvAboutGameQa, tvGameName, tvGamePlayCount, tvQaCount);
    }
    // For example, a layout missing only tv_game_play_count passes the first four checks, and the
    // exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
