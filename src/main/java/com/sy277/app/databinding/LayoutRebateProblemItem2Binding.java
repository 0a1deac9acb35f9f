/*
 * Wraps the second rebate problem item layout, exposing its root LinearLayout and one
 * RecyclerView. The inflate overloads read layout_rebate_problem_item_2 and pass the root to bind.
 * bind requires a descendant with the id recyclerView and otherwise throws a NullPointerException
 * naming it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutRebateProblemItem2Binding implements ViewBinding {
  /**
   * bind casts the root it gets to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRebateProblemItem2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateProblemItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateProblemItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.layout_rebate_problem_item_2, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateProblemItem2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Leaving the block by break means the recyclerView lookup came back null; success returns
    // before the error code.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RecyclerView is returned as found; this binding sets no adapter or layout manager on
      // it.
      return new LayoutRebateProblemItem2Binding((LinearLayout) rootView, recyclerView);
    }
    // Only one lookup exists, so the message always names the recyclerView id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
