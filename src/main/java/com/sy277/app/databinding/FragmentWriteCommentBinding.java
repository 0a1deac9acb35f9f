/*
 * Wraps the view tree of R.layout.fragment_write_comment and exposes its eleven named child views
 * as final fields, so callers reach them without repeated id lookups. Both inflate overloads build
 * the tree from that layout and hand the root to bind, while bind alone accepts a tree that was
 * inflated elsewhere. bind resolves every child by id before calling the private constructor, so
 * an instance exists only when all eleven were found; otherwise it throws naming the missing view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

/**
 * 写入评论框
 */
public final class FragmentWriteCommentBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
    * LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final EditText etComment;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final LinearLayout llContentLayout;

   @NonNull
   public final LinearLayout llEditComment;

   @NonNull
   public final RecyclerView recyclerViewThumbnail;

   @NonNull
   public final TextView tvCommit;

   @NonNull
   public final TextView tvFast1;

   @NonNull
   public final TextView tvFast2;

   @NonNull
   public final TextView tvFast3;

   /**
    * Declared as a QMUIRoundButton, not a TextView; the lookup in bind is generic, so this
    * declared type must match the layout element or the assignment there fails with a
    * ClassCastException.
    */
   @NonNull
   public final QMUIRoundButton tvRule;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private so that instances only come from bind, which has already checked that each argument
    * is non-null.
    */
   private FragmentWriteCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEditComment, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvCommit, @NonNull TextView tvFast1, @NonNull TextView tvFast2,
      @NonNull TextView tvFast3, @NonNull QMUIRoundButton tvRule, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.etComment = etComment;
      this.ivBack = ivBack;
      this.llContentLayout = llContentLayout;
      this.llEditComment = llEditComment;
      this.recyclerViewThumbnail = recyclerViewThumbnail;
      this.tvCommit = tvCommit;
      this.tvFast1 = tvFast1;
      this.tvFast2 = tvFast2;
      this.tvFast3 = tvFast3;
      this.tvRule = tvRule;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams; use
      // the three-argument overload when the root's size must come from the layout file.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to build LayoutParams, and the view is never attached here.
      // Attaching is done below with addView, so bind always receives the new root; with
      // attachToParent true, inflate would return the parent instead.
      View root = inflater.inflate(R.layout.fragment_write_comment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentWriteCommentBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets each failed lookup jump straight to the throw below, with id still
      // holding the id that failed. Lookups run in field order, so only the first missing view is
      // reported. Example: if et_comment exists but iv_back does not, the break leaves id =
      // R.id.iv_back and the message names that entry.
      missingId: {
         id = R.id.et_comment;
         EditText etComment = ViewBindings.findChildViewById(rootView, id);
         if (etComment == null) {
            break missingId;
         }

         id = R.id.iv_back;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.ll_content_layout;
         LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
         if (llContentLayout == null) {
            break missingId;
         }

         id = R.id.ll_edit_comment;
         LinearLayout llEditComment = ViewBindings.findChildViewById(rootView, id);
         if (llEditComment == null) {
            break missingId;
         }

         id = R.id.recyclerView_thumbnail;
         RecyclerView recyclerViewThumbnail = ViewBindings.findChildViewById(rootView, id);
         if (recyclerViewThumbnail == null) {
            break missingId;
         }

         id = R.id.tvCommit;
         TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
         if (tvCommit == null) {
            break missingId;
         }

         id = R.id.tvFast1;
         TextView tvFast1 = ViewBindings.findChildViewById(rootView, id);
         if (tvFast1 == null) {
            break missingId;
         }

         id = R.id.tvFast2;
         TextView tvFast2 = ViewBindings.findChildViewById(rootView, id);
         if (tvFast2 == null) {
            break missingId;
         }

         id = R.id.tvFast3;
         TextView tvFast3 = ViewBindings.findChildViewById(rootView, id);
         if (tvFast3 == null) {
            break missingId;
         }

         id = R.id.tvRule;
         QMUIRoundButton tvRule = ViewBindings.findChildViewById(rootView, id);
         if (tvRule == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // The cast is done only after all lookups succeed, so a root that is not a LinearLayout
         // fails here with a ClassCastException rather than a missing-view error.
         return new FragmentWriteCommentBinding((LinearLayout) rootView, etComment, ivBack,
             llContentLayout, llEditComment, recyclerViewThumbnail, tvCommit, tvFast1, tvFast2,
             tvFast3, tvRule, tvTitle);
      }
      // getResourceName turns the numeric id into its package:type/entry form to make the message
      // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
