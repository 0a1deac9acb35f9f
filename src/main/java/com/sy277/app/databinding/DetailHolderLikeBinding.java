/*
 * Binds the detail_holder_like layout: a FrameLayout root that contains a LinearLayout named ll
 * and a text view named tvAction. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind requires both children and throws naming the first one missing.
 * Here ll is a looked-up child, not the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DetailHolderLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAction;

  /**
   * Reached only from bind after both lookups succeed, so neither field is null.
   */
  private DetailHolderLikeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is the job of the addView below.
    View root = inflater.inflate(R.layout.detail_holder_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup must return a LinearLayout for ll; if both ll and tvAction are absent, the
      // report names ll because it is searched first.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both children
      // were found.
      return new DetailHolderLikeBinding((FrameLayout) rootView, ll, tvAction);
    }
    // id still carries the failed lookup's ID, which getResourceName renders for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
