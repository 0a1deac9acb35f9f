/*
 * Wraps the rebate record header layout, exposing its root LinearLayout and the single FrameLayout
 * fl_common_fq. The inflate overloads read layout_rebate_record_header and hand the root to bind.
 * bind throws a NullPointerException naming that id if the frame is missing.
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

public final class LayoutRebateRecordHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommonFq;

  private LayoutRebateRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommonFq) {
    this.rootView = rootView;
    this.flCommonFq = flCommonFq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_rebate_record_header, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateRecordHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the error code below, while success returns from inside the block.
    missingId: {
      id = R.id.fl_common_fq;
      FrameLayout flCommonFq = ViewBindings.findChildViewById(rootView, id);
      if (flCommonFq == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root found the frame but is not a LinearLayout.
      return new LayoutRebateRecordHeaderBinding((LinearLayout) rootView, flCommonFq);
    }
    // id is always R.id.fl_common_fq at this point, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
