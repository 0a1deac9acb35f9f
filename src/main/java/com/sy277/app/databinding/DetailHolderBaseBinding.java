/*
 * Binds the detail_holder_base layout: a ConstraintLayout root with one image view, eight text
 * views and one plain view. Both inflate overloads inflate the layout and hand its root to bind.
 * bind requires all ten children and searches for them in a fixed order. It returns a binding
 * holding them all, or throws a NullPointerException naming the first child not found. The public
 * final fields never change after construction, so a binding stays tied to one inflated tree.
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

public final class DetailHolderBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvZhe;

  @NonNull
  public final TextView tvZhe1;

  @NonNull
  public final View v;

  /**
   * Private constructor fed only by bind, after every lookup has returned a view, so none of the
   * ten fields can be null.
   */
  private DetailHolderBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDiscount, @NonNull TextView tvGenre, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvShowDetail, @NonNull TextView tvSize,
      @NonNull TextView tvZhe, @NonNull TextView tvZhe1, @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDiscount = tvDiscount;
    this.tvGenre = tvGenre;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvShowDetail = tvShowDetail;
    this.tvSize = tvSize;
    this.tvZhe = tvZhe;
    this.tvZhe1 = tvZhe1;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. The separate addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.detail_holder_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The search order is iv, tvDiscount, tvGenre, tvName1, tvName2, tvShowDetail, tvSize,
      // tvZhe, tvZhe1, v. Reordering these steps changes which ID is reported when several views
      // are absent.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvZhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      id = R.id.tvZhe1;
      // For example, if only tvZhe1 is missing, the first eight lookups succeed, id is set to
      // tvZhe1's ID, the lookup returns null, and the break carries that ID to the error message.
      TextView tvZhe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe1 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast runs last. A wrong root type therefore surfaces as ClassCastException only
      // when every child was found.
      return new DetailHolderBaseBinding((ConstraintLayout) rootView, iv, tvDiscount, tvGenre,
          tvName1, tvName2, tvShowDetail, tvSize, tvZhe, tvZhe1, v);
    }
    // getResourceName converts the failed integer ID into its resource name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
