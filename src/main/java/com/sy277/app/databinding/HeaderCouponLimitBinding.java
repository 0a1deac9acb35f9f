/*
 * Binds R.layout.header_coupon_limit, a LinearLayout root, to four required children: an EditText
 * etSearch, two TextViews btnSearch and tv, and a LinearLayout llEmpty. The inflate overloads
 * build the tree and forward it to bind, which looks up each child by id and constructs the
 * binding only when all four are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class HeaderCouponLimitBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView btnSearch;

   @NonNull
   public final EditText etSearch;

   @NonNull
   public final LinearLayout llEmpty;

   @NonNull
   public final TextView tv;

   private HeaderCouponLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout llEmpty, @NonNull TextView tv) {
      this.rootView = rootView;
      this.btnSearch = btnSearch;
      this.etSearch = etSearch;
      this.llEmpty = llEmpty;
      this.tv = tv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HeaderCouponLimitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderCouponLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is not attached during inflation, so the returned view is the header root itself.
      // When attachToParent is true, it is added to the parent afterwards.
      View root = inflater.inflate(R.layout.header_coupon_limit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HeaderCouponLimitBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in the order btnSearch, etSearch, llEmpty, tv. The first null breaks out with
      // id set to that view's id, so the exception names only that view even if later ones are
      // also missing.
      missingId: {
         id = R.id.btnSearch;
         TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
         if (btnSearch == null) {
            break missingId;
         }

         id = R.id.etSearch;
         EditText etSearch = ViewBindings.findChildViewById(rootView, id);
         if (etSearch == null) {
            break missingId;
         }

         id = R.id.llEmpty;
         LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
         if (llEmpty == null) {
            break missingId;
         }

         id = R.id.tv;
         TextView tv = ViewBindings.findChildViewById(rootView, id);
         if (tv == null) {
            break missingId;
         }

         // The root is cast to LinearLayout only after every lookup succeeds; a different root
         // type throws ClassCastException here.
         return new HeaderCouponLimitBinding((LinearLayout) rootView, btnSearch, etSearch, llEmpty,
             tv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
