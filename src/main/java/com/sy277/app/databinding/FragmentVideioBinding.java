/*
 * Binds the ConstraintLayout root of R.layout.fragment_videio to two required children: a
 * LinearLayout content container and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * missing; otherwise the private constructor stores all three views in final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentVideioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rlv;

  private FragmentVideioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but never lets the inflater attach, so root is
    // always the layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_videio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. If ll_content_layout is absent, the rlv lookup never runs
    // and the message names ll_content_layout.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException
      // rather than the missing-view error below.
      return new FragmentVideioBinding((ConstraintLayout) rootView, llContentLayout, rlv);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
