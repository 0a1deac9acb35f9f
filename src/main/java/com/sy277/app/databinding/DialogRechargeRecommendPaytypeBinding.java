/*
 * Inflates the dialog_recharge_recommend_paytype layout and binds its LinearLayout root to a
 * single QMUIRoundButton named btnClose. inflate builds the tree and passes it to bind, which
 * finds that button or throws. That lookup is the only requirement bind checks before it returns a
 * binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class DialogRechargeRecommendPaytypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnClose;

  private DialogRechargeRecommendPaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRecommendPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRecommendPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. Only the explicit addView below attaches, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_recommend_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRecommendPaytypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Typed as the QMUI round button. A view with this ID of another class throws
      // ClassCastException at this assignment rather than reaching the missing-ID branch.
      QMUIRoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogRechargeRecommendPaytypeBinding((LinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one required child, the only name this message can carry is the btnClose ID, such as
    // com.sy277.app:id/btnClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
