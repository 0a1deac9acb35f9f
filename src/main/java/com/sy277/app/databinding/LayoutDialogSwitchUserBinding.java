/*
 * Binds the switch-user dialog layout, giving non-null access to its cancel, switch and
 * switch-user texts under a LinearLayout root. inflate builds the tree from
 * layout_dialog_switch_user and passes it to bind, which resolves the three ids in order.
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

public final class LayoutDialogSwitchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchUser;

  private LayoutDialogSwitchUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSwitch, @NonNull TextView tvSwitchUser) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSwitch = tvSwitch;
    this.tvSwitchUser = tvSwitchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if present, only shapes the root's
    // layout parameters, and the check below adds it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup with id still holding that view's id;
    // with tv_cancel and tv_switch found but tv_switch_user missing, the error names
    // tv_switch_user.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_user;
      TextView tvSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutDialogSwitchUserBinding((LinearLayout) rootView, tvCancel, tvSwitch,
          tvSwitchUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
