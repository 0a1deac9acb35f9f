/*
 * Wraps the item_guide_header layout, giving access to its LinearLayout root and the three
 * ImageViews iv1 to iv3. inflate creates the root and passes it to bind, which requires all three
 * images and reports the first absent one by resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for item_guide_header; every listed view is required and non-null once bound.
 */
public final class ItemGuideHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * The fields are final and set once here, so a holder always refers to the views it was bound
   * to.
   */
  private ItemGuideHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored LinearLayout, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_header, parent, false);
    if (attachToParent) {
      // Attaching is kept separate from inflation, so the returned binding wraps the layout root
      // even when that root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      // The assignment fixes the expected class: a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      return new ItemGuideHeaderBinding((LinearLayout) rootView, iv1, iv2, iv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
