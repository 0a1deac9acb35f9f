/*
 * Gives typed access to R.layout.header_pic: a FrameLayout root with one required
 * AppCompatImageView child, iv. bind requires that child and otherwise throws with its resource
 * name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class HeaderPicBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatImageView iv;

   private HeaderPicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv) {
      this.rootView = rootView;
      this.iv = iv;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HeaderPicBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for LayoutParams. Attaching with addView afterwards keeps the
      // return value the root view rather than the parent.
      View root = inflater.inflate(R.layout.header_pic, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HeaderPicBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, the labeled block has one early exit: a missing iv skips
      // construction and reaches the throw with id = R.id.iv.
      missingId: {
        id = R.id.iv;
        AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
        if (iv == null) {
          break missingId;
        }

      // Throws ClassCastException here if the layout's root is not a FrameLayout.
      return new HeaderPicBinding((FrameLayout) rootView, iv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
