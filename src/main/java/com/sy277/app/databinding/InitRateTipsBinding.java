/*
 * Holds the root of R.layout.init_rate_tips, a QMUIRoundLinearLayout with no bound children, so
 * the binding offers only the typed root through getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class InitRateTipsBinding implements ViewBinding {
   @NonNull
   private final QMUIRoundLinearLayout rootView;

   private InitRateTipsBinding(@NonNull QMUIRoundLinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public QMUIRoundLinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static InitRateTipsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static InitRateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.init_rate_tips, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static InitRateTipsBinding bind(@NonNull View rootView) {
      // The null case is guarded explicitly because nothing else dereferences rootView without
      // child lookups, and the cast below accepts null.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the inflated root is a different view type.
      return new InitRateTipsBinding((QMUIRoundLinearLayout) rootView);
   }
}
