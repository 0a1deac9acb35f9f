/*
 * Binds the item_my_game_book layout, keeping its ConstraintLayout root in the private field root,
 * together with two required children. bind looks up iv and then the child with id rootView, and
 * throws a NullPointerException naming whichever of the two is missing first.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemMyGameBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Despite its name, this field is a child of the layout found under the id rootView, not the
   * layout root; getRoot returns root instead.
   */
  @NonNull
  public final View rootView;

  private ItemMyGameBookBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv,
      @NonNull View rootView) {
    this.root = root;
    this.iv = iv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_game_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ because the parameter rootView already holds the layout root
      // being searched.
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The parameter is the root and rootView_ is the child, matching the constructor's root and
      // rootView parameters in that order.
      return new ItemMyGameBookBinding((ConstraintLayout) rootView, iv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
