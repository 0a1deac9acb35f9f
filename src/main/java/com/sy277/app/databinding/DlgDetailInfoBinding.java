/*
 * Pairs the root LinearLayout of dlg_detail_info with its iBtnClose ImageButton and tvInfo
 * TextView. Callers either inflate through this class, which then binds the fresh tree, or call
 * bind on a tree they already hold. bind checks both ids, in the order they are declared, before
 * the private constructor stores the views in final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_detail_info; every listed view is required and non-null once bound.
 */
public final class DlgDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final TextView tvInfo;

  private DlgDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnClose,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attaching out of the inflater, so addView below is the only place where
    // the root joins parent.
    View root = inflater.inflate(R.layout.dlg_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when control breaks out it holds the first id that
      // could not be found.
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Both lookups succeeded to reach here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DlgDetailInfoBinding((LinearLayout) rootView, iBtnClose, tvInfo);
    }
    // If tvInfo is missing, id equals R.id.tvInfo and the thrown text ends in "id/tvInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
