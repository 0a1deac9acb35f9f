/*
 * Binds the detail_holder_res layout: a HorizontalScrollView root holding one LinearLayout named
 * ll. inflate builds the tree, optionally attaches it, and passes the root to bind. bind requires
 * ll, throws naming it if it is absent, and otherwise wraps both views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DetailHolderResBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private; bind is the only caller and passes an ll it has already found.
   */
  private DetailHolderResBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderResBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; the parent only guides layout params during
    // inflation.
    View root = inflater.inflate(R.layout.detail_holder_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderResBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll;
      // ll is the single required child; a null result here is the only way to reach the throw
      // below.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root cast happens after ll is found. A root that is not a HorizontalScrollView throws
      // ClassCastException.
      return new DetailHolderResBinding((HorizontalScrollView) rootView, ll);
    }
    // id can only hold ll's ID at this point, so the message always names ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
