/*
 * Binds a currency-record row layout and keeps references to its three TextViews. inflate creates
 * the row and forwards its root to bind. bind finds the amount, mark and time views in that order
 * and returns a holder only if all three exist; otherwise it throws, naming the first id that is
 * missing.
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
 * The holder is immutable: its four fields are fixed at bind time and cannot be pointed at other
 * views afterwards.
 */
public final class ItemUserCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvCurrencyMark;

  @NonNull
  public final TextView tvCurrencyTime;

  private ItemUserCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyAmount, @NonNull TextView tvCurrencyMark,
      @NonNull TextView tvCurrencyTime) {
    this.rootView = rootView;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyMark = tvCurrencyMark;
    this.tvCurrencyTime = tvCurrencyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root rather than parent, while parent
    // still supplies layout params. Attaching by hand below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_currency_amount;
      TextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_mark;
      TextView tvCurrencyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMark == null) {
        break missingId;
      }

      id = R.id.tv_currency_time;
      TextView tvCurrencyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTime == null) {
        break missingId;
      }

      // The cast needs the row's outermost view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemUserCurrencyBinding((LinearLayout) rootView, tvCurrencyAmount, tvCurrencyMark,
          tvCurrencyTime);
    }
    // For example, if tv_currency_amount is found but tv_currency_mark is not, id still holds
    // R.id.tv_currency_mark and the exception names it; tv_currency_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
