/*
 * Binds the item_coin_choose layout, whose root is a FrameLayout holding one required TextView.
 * bind casts the root view itself into both rootView and flContainer, so they are the same object
 * and code can use either to reach the container.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemCoinChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvPtb;

  private ItemCoinChooseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvPtb) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvPtb = tvPtb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent lend its layout params without
    // adding the view; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinChooseBinding bind(@NonNull View rootView) {
    FrameLayout flContainer = (FrameLayout) rootView;

    // Only one child is looked up, so the failure is thrown in place instead of through a labeled
    // block, with the resource name of tv_ptb in the message.
    int id = R.id.tv_ptb;
    TextView tvPtb = ViewBindings.findChildViewById(rootView, id);
    if (tvPtb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemCoinChooseBinding((FrameLayout) rootView, flContainer, tvPtb);
  }
}
