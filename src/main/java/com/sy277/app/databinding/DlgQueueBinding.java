/*
 * Wraps the dlg_queue layout, whose root is a ConstraintLayout holding three required TextViews,
 * in a typed holder. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each child, builds the instance, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class DlgQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final TextView btnCacel;

  @NonNull
  public final TextView tv;

  private DlgQueueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuyVip,
      @NonNull TextView btnCacel, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnCacel = btnCacel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that this call returns the inflated root itself, which bind
    // needs. Attachment, if requested, happens just after through addView.
    View root = inflater.inflate(R.layout.dlg_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgQueueBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // The three ids are tried as btnBuyVip, btnCacel, then tv. A layout lacking only btnCacel
    // exits here with id set to R.id.btnCacel.
    missingId: {
      id = R.id.btnBuyVip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnCacel;
      TextView btnCacel = ViewBindings.findChildViewById(rootView, id);
      if (btnCacel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DlgQueueBinding((ConstraintLayout) rootView, btnBuyVip, btnCacel, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
