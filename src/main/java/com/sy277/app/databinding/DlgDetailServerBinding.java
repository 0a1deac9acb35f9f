/*
 * Exposes the iBtnClose ImageButton and the RecyclerView rlv from dlg_detail_server, together with
 * the root LinearLayout returned by getRoot. Inflating and binding are split, so the same bind
 * logic serves both freshly inflated and pre-existing view trees. bind resolves each view once,
 * and the object is built only when every view is present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_detail_server; every listed view is required and non-null once bound.
 */
public final class DlgDetailServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final RecyclerView rlv;

  private DlgDetailServerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnClose,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root layout params that match that parent, while
    // the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.dlg_detail_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so when both views are absent the exception names
      // iBtnClose, not rlv.
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The RecyclerView is stored exactly as found.
      return new DlgDetailServerBinding((LinearLayout) rootView, iBtnClose, rlv);
    }
    // The id is converted to its resource name only on failure, producing for example a message
    // ending in "id/rlv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
