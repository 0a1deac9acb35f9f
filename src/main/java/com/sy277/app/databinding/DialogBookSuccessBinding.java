/*
 * Binds dialog_book_success, a LinearLayout root with a single TextView tvKnow found by id.
 * Callers get an instance from inflate, which inflates and then delegates, or from bind on an
 * existing view. Either way a missing tvKnow ends in NullPointerException.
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
 * A view binding for dialog_book_success; every listed view is required and non-null once bound.
 */
public final class DialogBookSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogBookSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, with the manual addView below, means bind receives the root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_book_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must stay that type.
      return new DialogBookSuccessBinding((LinearLayout) rootView, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
