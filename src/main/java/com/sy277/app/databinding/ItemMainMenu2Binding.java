/*
 * Binds the item_main_menu_2 layout to typed fields: an icon, a version-new image, two menu texts
 * and an inner LinearLayout whose id is rootView. The layout's own root is kept privately as
 * rootView_ and returned by getRoot. The public rootView field is a separate child found by id.
 * inflate passes the tree to bind. bind throws a NullPointerException for the first child it
 * cannot find.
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

public final class ItemMainMenu2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds a different view.
   */
  private final LinearLayout rootView_;

  public final ImageView ivMenuIcon;

  public final ImageView ivVersionNew;

  /**
   * A LinearLayout found under the inflated root by its id R.id.rootView. It is not the view
   * getRoot returns.
   */
  public final LinearLayout rootView;

  public final TextView tvMenuText1;

  public final TextView tvMenuText2;

  private ItemMainMenu2Binding(LinearLayout rootView_, ImageView ivMenuIcon, ImageView ivVersionNew,
      LinearLayout rootView, TextView tvMenuText1, TextView tvMenuText2) {
    this.rootView_ = rootView_;
    this.ivMenuIcon = ivMenuIcon;
    this.ivVersionNew = ivVersionNew;
    this.rootView = rootView;
    this.tvMenuText1 = tvMenuText1;
    this.tvMenuText2 = tvMenuText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_menu_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenu2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_version_new;
      ImageView ivVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionNew == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Here the local rootView_ is the child with id R.id.rootView, while the parameter rootView
      // is the inflated root. This is the reverse of the field naming.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_menu_text_1;
      TextView tvMenuText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_text_2;
      TextView tvMenuText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText2 == null) {
        break missingId;
      }

      // The first constructor argument becomes the private root and the fourth becomes the public
      // rootView field. Swapping them would make getRoot return the inner child.
      return new ItemMainMenu2Binding((LinearLayout) rootView, ivMenuIcon, ivVersionNew, rootView_,
          tvMenuText1, tvMenuText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
