/*
 * Binds R.layout.i_plus_record, a ConstraintLayout root, to five required children: the Guidelines
 * gl and gr and the TextViews tvDays, tvTime and tvType. Each instance is built by bind only after
 * every lookup succeeds, so all public fields are non-null for as long as the binding exists.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class IPlusRecordBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Guidelines are looked up like any other child view, so removing either one from the layout
    * makes bind throw.
    */
   @NonNull
   public final Guideline gl;

   @NonNull
   public final Guideline gr;

   @NonNull
   public final TextView tvDays;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvType;

   private IPlusRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull Guideline gr, @NonNull TextView tvDays, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
      this.rootView = rootView;
      this.gl = gl;
      this.gr = gr;
      this.tvDays = tvDays;
      this.tvTime = tvTime;
      this.tvType = tvType;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied after inflation with addView, so bind's argument is always the
      // inflated root.
      View root = inflater.inflate(R.layout.i_plus_record, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static IPlusRecordBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in the order gl, gr, tvDays, tvTime, tvType. For example, if only tvTime is
      // absent, the first three succeed and the break leaves id = R.id.tvTime for the message.
      missingId: {
        id = R.id.gl;
        Guideline gl = ViewBindings.findChildViewById(rootView, id);
        if (gl == null) {
          break missingId;
        }

        id = R.id.gr;
        Guideline gr = ViewBindings.findChildViewById(rootView, id);
        if (gr == null) {
          break missingId;
        }

        id = R.id.tvDays;
        TextView tvDays = ViewBindings.findChildViewById(rootView, id);
        if (tvDays == null) {
          break missingId;
        }

        id = R.id.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.tvType;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
          break missingId;
        }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IPlusRecordBinding((ConstraintLayout) rootView, gl, gr, tvDays, tvTime, tvType);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
