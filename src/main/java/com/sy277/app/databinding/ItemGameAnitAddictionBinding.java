/*
 * Wraps the item_game_anit_addiction layout with a binding that exposes only its root
 * LinearLayout, since no children are looked up. inflate creates the tree and bind just validates
 * and casts the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameAnitAddictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGameAnitAddictionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; an addView follows only when attachToParent is true, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_anit_addiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAnitAddictionBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and leave the NonNull root field null, so it
    // fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemGameAnitAddictionBinding((LinearLayout) rootView);
  }
}
