/*
 * Binds the blf layout, a ConstraintLayout root with a single XRecyclerView child. inflate builds
 * the tree and calls bind, which requires that child and otherwise throws NullPointerException
 * with the child's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Use the {@link BlfBinding#inflate} factory methods instead.
 */
public final class BlfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView xRlv;

  private BlfBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView xRlv) {
    this.rootView = rootView;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachment happens by addView when
    // attachToParent is set, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.blf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlfBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labelled block has a single exit point. Either xRlv is found and
    // the binding is returned, or id still holds R.id.xRlv and the code below reports it.
    missingId: {
      id = R.id.xRlv;
      XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
      if (xRlv == null) {
        break missingId;
      }

      return new BlfBinding((ConstraintLayout) rootView, xRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
