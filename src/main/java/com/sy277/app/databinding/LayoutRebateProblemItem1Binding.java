/*
 * Wraps the first rebate problem item layout, exposing its root LinearLayout and a single
 * ImageView. The inflate overloads read layout_rebate_problem_item_1 and pass the root to bind.
 * bind requires an iv_image descendant and otherwise throws a NullPointerException naming that id.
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

public final class LayoutRebateProblemItem1Binding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private LayoutRebateProblemItem1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateProblemItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateProblemItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent; parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_rebate_problem_item_1, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateProblemItem1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Breaking out of this block means the iv_image lookup failed; a successful lookup returns
    // from inside instead.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here even though the image
      // was found.
      return new LayoutRebateProblemItem1Binding((LinearLayout) rootView, ivImage);
    }
    // With a single lookup, id here is always R.id.iv_image, turned into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
