/*
 * Binds the R.layout.layout_dialog_app_opinion layout, a FrameLayout root with a single TextView
 * child, tvBtnConfirm. The inflate overloads produce the view tree and pass it to bind. bind fails
 * with a NullPointerException naming tv_btn_confirm if that child is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogAppOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBtnConfirm;

  private LayoutDialogAppOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.layout_dialog_app_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type ends in a ClassCastException
      // rather than the missing-ID error.
      return new LayoutDialogAppOpinionBinding((FrameLayout) rootView, tvBtnConfirm);
    }
    // id can only hold R.id.tv_btn_confirm at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
