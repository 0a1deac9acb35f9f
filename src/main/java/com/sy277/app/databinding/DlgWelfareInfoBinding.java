/*
 * Gives typed access to the dlg_welfare_info layout, whose ConstraintLayout root must contain one
 * AppCompatImageButton with id iBtnClose. Inflation goes through bind, which checks for that
 * button and throws if it is absent, so a returned binding always holds both views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DlgWelfareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton iBtnClose;

  private DlgWelfareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iBtnClose) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWelfareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWelfareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then
    // attaches by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dlg_welfare_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWelfareInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one child is required here, so the missing-view message can only ever name this id.
      id = R.id.iBtnClose;
      AppCompatImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      return new DlgWelfareInfoBinding((ConstraintLayout) rootView, iBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
