/*
 * Binds the layout_pop_new layout, a LinearLayout root with a plain View under id_blank and a
 * RecyclerView, to typed fields; inflate creates the tree and bind resolves both children,
 * throwing a NullPointerException naming the first one not found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutPopNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idBlank;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPopNewBinding(@NonNull LinearLayout rootView, @NonNull View idBlank,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idBlank = idBlank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done below, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_blank;
      View idBlank = ViewBindings.findChildViewById(rootView, id);
      if (idBlank == null) {
        break missingId;
      }

      // Reached only when id_blank was found; if this lookup fails, the message names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopNewBinding((LinearLayout) rootView, idBlank, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
