/*
 * Binds the tvDate and tvServer TextViews under the root LinearLayout of dlg_detail_server_item.
 * inflate creates the tree from the layout and hands it to bind, which finds both views by id
 * before building the object through the private constructor. The fields are final and non-null,
 * so code holding a binding can use them without checks.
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
 * A view binding for dlg_detail_server_item; every listed view is required and non-null once bound.
 */
public final class DlgDetailServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvServer;

  private DlgDetailServerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root entirely to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, only its layout params are applied here; the root is added to it
    // solely when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_detail_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailServerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDate is checked first; if it and tvServer are both missing, the message names only
      // tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast requires the layout root to be a
      // LinearLayout.
      return new DlgDetailServerItemBinding((LinearLayout) rootView, tvDate, tvServer);
    }
    // A missing tvServer gives a message ending in "id/tvServer"; the message is built only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
