/*
 * Wraps the d_plus_record layout and gives typed access to an image view, a RecyclerView and two
 * text views. Inflating leads to bind, which looks up the four children by id in a fixed order and
 * builds the binding only when all are present. No adapter or layout manager is set on the
 * RecyclerView here, so the caller must supply both before it shows any rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DPlusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButtonBg;

  /**
   * The view with id rlv must be a RecyclerView or a subclass of it, or assigning the lookup
   * result here throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DPlusRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButtonBg,
      @NonNull RecyclerView rlv, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivButtonBg = ivButtonBg;
    this.rlv = rlv;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind expects;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.d_plus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPlusRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step, for example rlv, leaves id at R.id.rlv and skips the tvClose and tvTitle
    // lookups.
    missingId: {
      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DPlusRecordBinding((ConstraintLayout) rootView, ivButtonBg, rlv, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's resource name and does not come
    // from a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
