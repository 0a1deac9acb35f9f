/*
 * Gives typed access to the three FrameLayout children of the rebate main header layout. The
 * inflate overloads read layout_rebate_main_header and pass the root to bind. bind finds
 * fl_bt_rebate_1, _2 and _3 in that order and fails with a NullPointerException naming the first
 * id it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutRebateMainHeaderBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBtRebate1;

  @NonNull
  public final FrameLayout flBtRebate2;

  @NonNull
  public final FrameLayout flBtRebate3;

  /**
   * Private; only bind calls this, after all three lookups returned non-null views.
   */
  private LayoutRebateMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBtRebate1, @NonNull FrameLayout flBtRebate2,
      @NonNull FrameLayout flBtRebate3) {
    this.rootView = rootView;
    this.flBtRebate1 = flBtRebate1;
    this.flBtRebate2 = flBtRebate2;
    this.flBtRebate3 = flBtRebate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout; parent only supplies
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_rebate_main_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateMainHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks here to the error code; success returns from inside, so code after
    // the block runs only for a missing view.
    missingId: {
      id = R.id.fl_bt_rebate_1;
      FrameLayout flBtRebate1 = ViewBindings.findChildViewById(rootView, id);
      if (flBtRebate1 == null) {
        break missingId;
      }

      id = R.id.fl_bt_rebate_2;
      FrameLayout flBtRebate2 = ViewBindings.findChildViewById(rootView, id);
      if (flBtRebate2 == null) {
        break missingId;
      }

      id = R.id.fl_bt_rebate_3;
      FrameLayout flBtRebate3 = ViewBindings.findChildViewById(rootView, id);
      if (flBtRebate3 == null) {
        break missingId;
      }

      // Reached only when all three frames were found; a non-LinearLayout root throws a
      // ClassCastException here.
      return new LayoutRebateMainHeaderBinding((LinearLayout) rootView, flBtRebate1, flBtRebate2,
          flBtRebate3);
    }
    // The resource name of the id left by the failed lookup, for example the fl_bt_rebate_2 entry
    // if only that frame was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
