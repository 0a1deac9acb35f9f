/*
 * Binds the layout_kefu_tips layout's root LinearLayout and its two TextViews to typed fields:
 * inflate creates the tree and hands the root to bind, which resolves tv_kefu_tips and then
 * tv_kefu_tips_2, and throws a NullPointerException naming whichever is missing first.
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

public final class LayoutKefuTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKefuTips;

  @NonNull
  public final TextView tvKefuTips2;

  private LayoutKefuTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKefuTips,
      @NonNull TextView tvKefuTips2) {
    this.rootView = rootView;
    this.tvKefuTips = tvKefuTips;
    this.tvKefuTips2 = tvKefuTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point and the root is added to it below,
    // so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kefu_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both TextViews are absent only tv_kefu_tips is reported,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.tv_kefu_tips;
      TextView tvKefuTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuTips == null) {
        break missingId;
      }

      id = R.id.tv_kefu_tips_2;
      TextView tvKefuTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuTips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutKefuTipsBinding((LinearLayout) rootView, tvKefuTips, tvKefuTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
