/*
 * Wraps the limit_fragment_bottom layout and exposes only its LinearLayout root; inflate builds
 * the view tree and passes it to bind, which wraps the root without looking up any children.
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

public final class LimitFragmentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LimitFragmentBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; it is added below when asked, so a parent given on its own
    // only lends layout params.
    View root = inflater.inflate(R.layout.limit_fragment_bottom, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitFragmentBottomBinding bind(@NonNull View rootView) {
    // Checked at run time because the annotation alone does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LimitFragmentBottomBinding((LinearLayout) rootView);
  }
}
