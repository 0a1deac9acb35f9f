/*
 * Wraps R.layout.header_rank, whose LinearLayout root must contain one image child, ivTop. Callers
 * inflate through either static inflate or bind an existing tree, then read ivTop and getRoot from
 * the result.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class HeaderRankBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppCompatImageView ivTop;

   private HeaderRankBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTop) {
      this.rootView = rootView;
      this.ivTop = ivTop;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes are dropped; use the three-argument form
      // when the root's size must come from the layout file.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.header_rank, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HeaderRankBinding bind(@NonNull View rootView) {
      int id;
      // If ivTop cannot be found, the block is left early and the exception below names
      // R.id.ivTop, so a partly built binding is never returned.
      missingId: {
         id = R.id.ivTop;
         AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
         if (ivTop == null) {
            break missingId;
         }

         return new HeaderRankBinding((LinearLayout) rootView, ivTop);
      }
      // Resolves the numeric id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
