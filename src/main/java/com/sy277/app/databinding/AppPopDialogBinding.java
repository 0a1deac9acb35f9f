/*
 * Binds the app_pop_dialog layout: a RelativeLayout root with three ImageView children, iv,
 * ivClose1 and ivClose2. inflate builds the view tree and passes it to bind, which resolves the
 * three children by id. The object exists only if all three children resolve.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Use the {@link AppPopDialogBinding#inflate} factory methods instead.
 */
public final class AppPopDialogBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned by getRoot. bind's cast requires that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  private AppPopDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose1, @NonNull ImageView ivClose2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. attachToParent then adds the root by hand,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_pop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopDialogBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order, each setting id first. The first null jumps past the return to the
    // code below, which reports that id's resource name in a NullPointerException. For example, a
    // missing ivClose2 is reported only after iv and ivClose1 are found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      return new AppPopDialogBinding((RelativeLayout) rootView, iv, ivClose1, ivClose2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
