/*
 * Holds typed references to the item_game_detail_rebate layout: an ExpandTextView and a TextView,
 * under a LinearLayout root. inflate builds the view tree and calls bind. bind finds etv and then
 * tv_apply_rebate beneath the root. It throws a NullPointerException naming the first missing id,
 * and otherwise returns a holder whose fields are all non-null.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvApplyRebate;

  private ItemGameDetailRebateBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull TextView tvApplyRebate) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvApplyRebate = tvApplyRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params during inflation; when attachToParent is true the view
    // is added by hand below.
    @NonNull View view = inflater.inflate(R.layout.item_game_detail_rebate, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGameDetailRebateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etv;
      // Only descendants of rootView are searched, so the root view's own id does not count here.
      @Nullable ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_apply_rebate;
      @Nullable TextView tvApplyRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemGameDetailRebateBinding(((LinearLayout) rootView), etv, tvApplyRebate);
    }
    // id still holds the id whose lookup failed, because each lookup sets it just beforehand.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
