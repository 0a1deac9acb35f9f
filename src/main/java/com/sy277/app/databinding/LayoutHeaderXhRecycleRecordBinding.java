/*
 * Binds the recycle-record header, whose LinearLayout root holds a nested LinearLayout and four
 * TextViews, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * resolves the five children in declaration order and either returns a holder with all of them or
 * throws a NullPointerException naming the missing id. The holder keeps no other state and has no
 * methods but getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor.
 */
public final class LayoutHeaderXhRecycleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView xhGetBenefit;

  @NonNull
  public final TextView xhRecycledCount;

  private LayoutHeaderXhRecycleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView xhGetBenefit, @NonNull TextView xhRecycledCount) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.xhGetBenefit = xhGetBenefit;
    this.xhRecycledCount = xhRecycledCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts to
    // LinearLayout. Passing parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.layout_header_xh_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a miss, the labelled break leaves id
      // pointing at the absent view for the message below.
      id = R.id.ll_layout_1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.xh_get_benefit;
      TextView xhGetBenefit = ViewBindings.findChildViewById(rootView, id);
      if (xhGetBenefit == null) {
        break missingId;
      }

      id = R.id.xh_recycled_count;
      TextView xhRecycledCount = ViewBindings.findChildViewById(rootView, id);
      if (xhRecycledCount == null) {
        break missingId;
      }

      return new LayoutHeaderXhRecycleRecordBinding((LinearLayout) rootView, llLayout1, tv1, tv2,
          xhGetBenefit, xhRecycledCount);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
