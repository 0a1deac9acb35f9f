/*
 * Holds the inflated root of R.layout.game_accelerator, which declares no bound child views, so
 * the binding is only a typed handle to that FrameLayout root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class GameAcceleratorBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private GameAcceleratorBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static GameAcceleratorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GameAcceleratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.game_accelerator, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static GameAcceleratorBinding bind(@NonNull View rootView) {
      // An explicit null check is needed because there are no child lookups to dereference
      // rootView, and the cast below accepts null; without it the binding would hold a null root.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new GameAcceleratorBinding((FrameLayout) rootView);
   }
}
