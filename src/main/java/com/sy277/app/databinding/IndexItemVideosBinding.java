/*
 * Binds R.layout.index_item_videos: a FrameLayout root holding nsh, of type NestedScrollableHost,
 * and the ViewPager vp. Both are required. bind resolves them in that order and constructs the
 * binding only when both are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.v21.ui.widget.NestedScrollableHost;

public final class IndexItemVideosBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final NestedScrollableHost nsh;

   @NonNull
   public final ViewPager vp;

   /**
    * Private; only bind calls it, after both lookups have returned non-null.
    */
   private IndexItemVideosBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollableHost nsh,
      @NonNull ViewPager vp) {
      this.rootView = rootView;
      this.nsh = nsh;
      this.vp = vp;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static IndexItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IndexItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.index_item_videos, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static IndexItemVideosBinding bind(@NonNull View rootView) {
      int id;
      // nsh is checked first, so when both views are missing the exception names nsh. The lookups
      // search downward from rootView, so either view may be nested at any depth beneath it.
      missingId: {
         id = R.id.nsh;
         NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
         if (nsh == null) {
            break missingId;
         }

         id = R.id.vp;
         ViewPager vp = ViewBindings.findChildViewById(rootView, id);
         if (vp == null) {
            break missingId;
         }

         return new IndexItemVideosBinding((FrameLayout) rootView, nsh, vp);
      }
      // Reached only through a break, with id holding the id of the lookup that failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
