/*
 * Wraps the item_enter_compose layout, whose root view is itself an EnterLayout. No child is
 * looked up by ID. bind only checks for null and casts, and both fields end up pointing at the
 * same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app1.core.view.main.holder.EnterLayout;

public final class ItemEnterComposeBinding implements ViewBinding {
  @NonNull
  private final EnterLayout rootView;

  @NonNull
  public final EnterLayout el;

  private ItemEnterComposeBinding(@NonNull EnterLayout rootView, @NonNull EnterLayout el) {
    this.rootView = rootView;
    this.el = el;
  }

  @Override
  @NonNull
  public EnterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_enter_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterComposeBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass the cast and leave both NonNull fields null, so it is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // el and rootView are the same object. A root that is not an EnterLayout throws
    // ClassCastException.
    EnterLayout el = (EnterLayout) rootView;

    return new ItemEnterComposeBinding((EnterLayout) rootView, el);
  }
}
