/*
 * Wraps the d_plus_free layout and exposes an image view and two text views named tvClose and
 * tvClose1. inflate builds the views and passes the root to bind. bind is the one place that
 * checks each id exists and calls the constructor, so the constructor runs only when all views are
 * present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DPlusFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClose1;

  private DPlusFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButtonBg,
      @NonNull TextView tvClose, @NonNull TextView tvClose1) {
    this.rootView = rootView;
    this.ivButtonBg = ivButtonBg;
    this.tvClose = tvClose;
    this.tvClose1 = tvClose1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPlusFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPlusFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only informs the layout parameters; attaching happens below, and only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.d_plus_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPlusFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two text views have separate ids, so both must be in the layout; if tvClose1 is missing,
    // the third lookup breaks out with id equal to R.id.tvClose1.
    missingId: {
      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvClose1;
      TextView tvClose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout or a subclass of it.
      return new DPlusFreeBinding((ConstraintLayout) rootView, ivButtonBg, tvClose, tvClose1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
