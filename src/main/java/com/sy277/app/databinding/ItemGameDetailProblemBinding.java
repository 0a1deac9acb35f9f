/*
 * Holds typed references to four TextViews of the item_game_detail_problem layout, under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind finds t1, t2,
 * tvCustomer and tvFeedback in that order, keeping the current id in a local. The first miss exits
 * the labelled block and throws a NullPointerException with that id's resource name. A holder is
 * returned only when all four exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDetailProblemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can hand callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvFeedback;

  private ItemGameDetailProblemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView tvCustomer, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.t1 = t1;
    this.t2 = t2;
    this.tvCustomer = tvCustomer;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, and it
    // needs a non-null parent.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_problem, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the failure path always reports the id that was
      // being searched.
      id = R.id.t1;
      @Nullable TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      @Nullable TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      @Nullable TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      @Nullable TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all four children were found.
      return new ItemGameDetailProblemBinding(((ConstraintLayout) rootView), t1, t2, tvCustomer,
          tvFeedback);
    }
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
