/*
 * Binds the R.layout.layout_common_title layout, whose only bound view is its LinearLayout root,
 * exposed both through getRoot and as llRootHeader.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootHeader;

  private LayoutCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootHeader) {
    this.rootView = rootView;
    this.llRootHeader = llRootHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // With no child to look up there is no missing-ID path. The only checks are this null test,
    // which throws with the message rootView, and the cast below, which fails if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llRootHeader = (LinearLayout) rootView;

    return new LayoutCommonTitleBinding((LinearLayout) rootView, llRootHeader);
  }
}
