/*
 * Binds the test_player_url layout, a FrameLayout root holding one JzvdStd view with id jztv.
 * inflate creates the layout and optionally attaches it to a parent. bind then checks for that
 * single child and throws NullPointerException with its resource name when it is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.sy277.app.R;

public final class TestPlayerUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; bind fails if no child with id jztv exists under the root.
   */
  @NonNull
  public final JzvdStd jztv;

  private TestPlayerUrlBinding(@NonNull FrameLayout rootView, @NonNull JzvdStd jztv) {
    this.rootView = rootView;
    this.jztv = jztv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, so root stays the FrameLayout itself.
    View root = inflater.inflate(R.layout.test_player_url, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPlayerUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jztv;
      JzvdStd jztv = ViewBindings.findChildViewById(rootView, id);
      if (jztv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TestPlayerUrlBinding((FrameLayout) rootView, jztv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
