/*
 * Binds the item_game_collection_iamge_header layout, whose RelativeLayout root must hold iBtnBack
 * and iv. inflate builds the tree and optionally attaches it, bind finds both children and passes
 * them to the private constructor, and getRoot returns the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameCollectionIamgeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView iv;

  private ItemGameCollectionIamgeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. When attachToParent is true, addView attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_game_collection_iamge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iBtnBack is checked first, so when both children are missing the exception names iBtnBack,
      // not iv.
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iv;
      // Declared as ImageView, so this lookup accepts any view under this id whose class is
      // ImageView or a subclass of it.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root class other than RelativeLayout.
      return new ItemGameCollectionIamgeHeaderBinding((RelativeLayout) rootView, iBtnBack, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
