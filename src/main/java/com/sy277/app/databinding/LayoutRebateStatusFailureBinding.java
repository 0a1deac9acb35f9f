/*
 * Wraps the rebate status layout for the failure state, exposing its LinearLayout root and one
 * TextView. The inflate overloads read layout_rebate_status_failure and pass the root to bind.
 * bind requires a tv_failure_reason descendant and otherwise throws a NullPointerException naming
 * it.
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

public final class LayoutRebateStatusFailureBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailureReason;

  private LayoutRebateStatusFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailureReason) {
    this.rootView = rootView;
    this.tvFailureReason = tvFailureReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateStatusFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateStatusFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_rebate_status_failure, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateStatusFailureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the error code below; a successful one returns from inside the
    // block.
    missingId: {
      id = R.id.tv_failure_reason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      // Reached only when the text view was found; a root that is not a LinearLayout still throws
      // a ClassCastException.
      return new LayoutRebateStatusFailureBinding((LinearLayout) rootView, tvFailureReason);
    }
    // With a single lookup, the message always names the tv_failure_reason resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
