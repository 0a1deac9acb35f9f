/*
 * Binds the item_grid_store layout, whose top view is a LinearLayout, to a QMUIRoundButton, two
 * TextViews and the root itself. inflate inflates the layout detached and passes the root to bind.
 * bind casts the root to a LinearLayout for llBtnStore, then looks up the three children in order
 * and throws for the first one that is missing.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.sy277.app.R;

/**
 * A view binding for item_grid_store; every listed view is required and non-null once bound.
 */
public final class ItemGridStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llBtnStore;

  @NonNull
  public final QMUIRoundButton qmuiTag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  private ItemGridStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtnStore,
      @NonNull QMUIRoundButton qmuiTag, @NonNull TextView tvAmount, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.llBtnStore = llBtnStore;
    this.qmuiTag = qmuiTag;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because the inflater never attaches; with attachToParent set,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_grid_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBtnStore has no lookup and so can never be reported as missing. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout llBtnStore = (LinearLayout) rootView;

      // The first assignment of id happens here, so id is always set on every path that breaks out
      // below.
      id = R.id.qmuiTag;
      QMUIRoundButton qmuiTag = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTag == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as llBtnStore.
      return new ItemGridStoreBinding((LinearLayout) rootView, llBtnStore, qmuiTag, tvAmount,
          tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
