/*
 * Wraps the item_game_search_complex layout, whose binding exposes only its LinearLayout root and
 * no child views. inflate builds the tree and hands it to bind, which does no child lookups and
 * only checks and casts the root.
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

public final class ItemGameSearchComplexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGameSearchComplexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true the
   * root is added to parent explicitly, so parent must then be non-null.
   */
  @NonNull
  public static ItemGameSearchComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_search_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchComplexBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with the fixed
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemGameSearchComplexBinding((LinearLayout) rootView);
  }
}
