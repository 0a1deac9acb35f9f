/*
 * Gives typed access to the four TextViews of the item_transfer_record_list layout under its root
 * LinearLayout. Callers get an instance from inflate, which creates the views and may attach them
 * to a parent, or from bind on a view they already have. Either way, bind checks all four ids
 * before the constructor stores them.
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

public final class ItemTransferRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalancePayments;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  private ItemTransferRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvBalancePayments,
      @NonNull TextView tvGameName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalancePayments = tvBalancePayments;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent contributes layout params only; addView then attaches it
    // when requested, before bind runs.
    View root = inflater.inflate(R.layout.item_transfer_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_balance, tv_balance_payments, tv_game_name, tv_time; the first null breaks
    // here to the throw, and id still names it.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_payments;
      TextView tvBalancePayments = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePayments == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the given root to be a LinearLayout, since it is cast rather than looked up.
      return new ItemTransferRecordListBinding((LinearLayout) rootView, tvBalance,
          tvBalancePayments, tvGameName, tvTime);
    }
    // getResourceName gives the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
