/*
 * Inflates or wraps the item_guide_activate layout and keeps its LinearLayout root and two
 * TextViews, btnCopy and tv, as final fields. inflate delegates to bind, which checks both
 * children in order and throws NullPointerException naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for item_guide_activate; every listed view is required and non-null once bound.
 */
public final class ItemGuideActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tv;

  /**
   * Private, because the only caller is bind, and it calls only after both children have passed
   * their null checks.
   */
  private ItemGuideActivateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_activate, parent, false);
    // The view is added after inflating rather than by the inflater, so bind always receives the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideActivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCopy;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // an id sitting on rootView itself is not matched.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemGuideActivateBinding((LinearLayout) rootView, btnCopy, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
