/*
 * Wraps the layout_transfer_record_list_header layout, whose LinearLayout root has no id-bound
 * children, so the binding holds only that root. Both inflate overloads build the view and pass it
 * to bind, which null-checks and casts it.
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

public final class LayoutTransferRecordListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTransferRecordListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_record_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is "rootView". A root that
    // is not a LinearLayout instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTransferRecordListHeaderBinding((LinearLayout) rootView);
  }
}
