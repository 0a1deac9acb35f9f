/*
 * Binds the layout_pop_xh_game layout, a RelativeLayout root holding a RecyclerView, to typed
 * fields; inflate builds the tree and bind resolves recycler_view, throwing a NullPointerException
 * with its resource name if it is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutPopXhGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; the root's own ID gives it a second public name.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  private LayoutPopXhGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopXhGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopXhGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attachment is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_xh_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopXhGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cannot be found by ViewBindings.findChildViewById, which searches descendants
      // only, so it is cast instead; this step runs after the RecyclerView lookup and cannot
      // trigger the missing-ID error.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      return new LayoutPopXhGameBinding((RelativeLayout) rootView, recyclerView, rlRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
