/*
 * Wraps a layout whose only bound view is its RelativeLayout root, since no child IDs are looked
 * up. The inflate methods build the tree and pass it to bind, which only checks for null and casts
 * the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutTextGameAnitAddictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTextGameAnitAddictionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked; a null parent then fails.
    View root = inflater.inflate(R.layout.layout_text_game_anit_addiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail with a named
    // exception instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutTextGameAnitAddictionBinding((RelativeLayout) rootView);
  }
}
