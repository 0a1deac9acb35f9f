/*
 * Binds the f_plus_active_record layout, whose top view is a LinearLayout, to a single
 * XRecyclerView from the xrecyclerview library. inflate delegates to bind, which fails with a
 * named NullPointerException if the list is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sy277.app.R;

/**
 * A view binding for f_plus_active_record; every listed view is required and non-null once bound.
 */
public final class FPlusActiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView xRlv;

  private FPlusActiveRecordBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView xRlv) {
    this.rootView = rootView;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root is returned; with attachToParent
    // set, parent must be non-null.
    View root = inflater.inflate(R.layout.f_plus_active_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPlusActiveRecordBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up here, so if the block breaks, the reported id is always xRlv.
    missingId: {
      id = R.id.xRlv;
      XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
      if (xRlv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FPlusActiveRecordBinding((LinearLayout) rootView, xRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
