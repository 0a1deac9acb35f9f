/*
 * Wraps the detail_holder_activity2 layout, whose LinearLayout root is itself the view exposed as
 * ll. bind looks up no child; it checks for null and casts, so both fields refer to the same view.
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

public final class DetailHolderActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private DetailHolderActivity2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_holder_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderActivity2Binding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is one of the two ways this can fail, and it fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll is the root cast to LinearLayout, so getRoot and ll return the same object; a root of any
    // other type throws ClassCastException here.
    LinearLayout ll = (LinearLayout) rootView;

    return new DetailHolderActivity2Binding((LinearLayout) rootView, ll);
  }
}
