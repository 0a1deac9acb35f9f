/*
 * Wraps the detail_holder_activity layout in an object that holds direct references to its arrow
 * image, action row and text view. inflate builds the view tree, attaches it to a parent if asked,
 * and always passes the root to bind. bind checks that each required child is present and throws
 * as soon as one is missing. ll is the root itself rather than a child, so it and getRoot() refer
 * to the same LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DetailHolderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tv;

  /**
   * Private, so bind is the only way to build an instance; every field is therefore set to a found
   * view.
   */
  private DetailHolderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAction, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ll = ll;
    this.llAction = llAction;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent. Attaching is left to the explicit addView below, so bind receives the same root
    // in both cases.
    View root = inflater.inflate(R.layout.detail_holder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ll is not looked up: it is the root cast to LinearLayout, so binding.ll ==
      // binding.getRoot(). If the root is another type, this line throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DetailHolderActivityBinding((LinearLayout) rootView, ivArrow, ll, llAction, tv);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
