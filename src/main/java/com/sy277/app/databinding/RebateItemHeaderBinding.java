/*
 * Wraps rebate_item_header, whose LinearLayout root carries the three TextViews tvHelp, tvRecord
 * and tvStudy. Each inflate overload yields a root view and passes it to bind, the single place
 * that checks the children and constructs the holder.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for rebate_item_header; every listed view is required and non-null once bound.
 */
public final class RebateItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStudy;

  /**
   * Private, so a holder can exist only with all three views resolved.
   */
  private RebateItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelp,
      @NonNull TextView tvRecord, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvRecord = tvRecord;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebate_item_header, parent, false);
    // The manual addView keeps the layout root as what inflate returns; parent must be non-null in
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for reporting: tvHelp is checked first, so it is the one named when
    // several children are missing.
    missingId: {
      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      return new RebateItemHeaderBinding((LinearLayout) rootView, tvHelp, tvRecord, tvStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
