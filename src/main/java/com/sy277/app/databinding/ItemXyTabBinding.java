/*
 * Wraps the item_xy_tab layout, whose only bound view is its XYTabLayout root, so bind does no
 * child lookups. inflate creates that root and passes it to bind, which checks for null and casts
 * it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.v26.widget.XYTabLayout;

public final class ItemXyTabBinding implements ViewBinding {
  @NonNull
  private final XYTabLayout rootView;

  /**
   * Same object as rootView, kept as a named field for callers.
   */
  @NonNull
  public final XYTabLayout xytl;

  private ItemXyTabBinding(@NonNull XYTabLayout rootView, @NonNull XYTabLayout xytl) {
    this.rootView = rootView;
    this.xytl = xytl;
  }

  @Override
  @NonNull
  public XYTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the tab layout itself.
    View root = inflater.inflate(R.layout.item_xy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXyTabBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails with the message rootView instead of at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the passed view to be an XYTabLayout; any other type throws ClassCastException.
    XYTabLayout xytl = (XYTabLayout) rootView;

    // Both arguments are the same view, so getRoot and xytl return one object.
    return new ItemXyTabBinding((XYTabLayout) rootView, xytl);
  }
}
