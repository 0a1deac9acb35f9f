/*
 * Binds the R.layout.layout_common_collapsing_title layout, whose LinearLayout root holds one
 * bound FrameLayout child. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the FrameLayout by ID and also exposes the root itself a second time as
 * llCollapsingTitle.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutCommonCollapsingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final LinearLayout llCollapsingTitle;

  private LayoutCommonCollapsingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleRight, @NonNull LinearLayout llCollapsingTitle) {
    this.rootView = rootView;
    this.flTitleRight = flTitleRight;
    this.llCollapsingTitle = llCollapsingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_collapsing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_title_right;
      FrameLayout flTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (flTitleRight == null) {
        break missingId;
      }

      // This view is the root itself rather than a child, so it is cast instead of searched for,
      // and llCollapsingTitle is the same object that getRoot returns.
      LinearLayout llCollapsingTitle = (LinearLayout) rootView;

      return new LayoutCommonCollapsingTitleBinding((LinearLayout) rootView, flTitleRight,
          llCollapsingTitle);
    }
    // Only fl_title_right can be missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
