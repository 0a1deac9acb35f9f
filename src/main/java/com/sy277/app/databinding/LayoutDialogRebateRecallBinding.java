/*
 * Wraps the rebate recall dialog layout in typed, non-null fields for its cancel and confirm texts
 * and its reason radio group. Both inflate overloads build the tree from
 * layout_dialog_rebate_recall and end in bind, which finds each view by id under the LinearLayout
 * root. bind can also be called alone on a tree inflated elsewhere.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogRebateRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup rgRecallReason;

  private LayoutDialogRebateRecallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull RadioGroup rgRecallReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rgRecallReason = rgRecallReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only lends layout parameters
    // and the attachToParent flag alone decides the addView below; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the first view not
    // found; with btn_cancel present and btn_confirm absent, the message names btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rg_recall_reason;
      RadioGroup rgRecallReason = ViewBindings.findChildViewById(rootView, id);
      if (rgRecallReason == null) {
        break missingId;
      }

      return new LayoutDialogRebateRecallBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rgRecallReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
