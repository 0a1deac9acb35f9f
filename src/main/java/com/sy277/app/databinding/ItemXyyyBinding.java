/*
 * Binds the item_xyyy layout: a ConstraintLayout root with a RecyclerView and two text views.
 * inflate produces the tree and passes it to bind, which finds the three children by ID in order
 * and builds the binding only when all exist, otherwise throwing with the missing view's name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemXyyyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all three children are found.
   */
  private ItemXyyyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlv,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXyyyBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload; XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXyyyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the ConstraintLayout root as the returned view.
    View root = inflater.inflate(R.layout.item_xyyy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXyyyBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id naming the missing view; full success returns from within.
    missingId: {
      // Checked first, then tvMore, then tvTitle; id is updated before each search.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ItemXyyyBinding((ConstraintLayout) rootView, rlv, tvMore, tvTitle);
    }
    // Converts the failed int ID to its readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
