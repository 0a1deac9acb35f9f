/*
 * Binds the second helper item layout: a RelativeLayout root with three TextViews, tvKefuStatus,
 * tvText and tvTitle. Both inflate overloads end in bind, which finds each child in turn. It
 * either builds the holder or throws a NullPointerException whose message names the first missing
 * id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutKefuHelperItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKefuStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private LayoutKefuHelperItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKefuStatus, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvKefuStatus = tvKefuStatus;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root comes back unattached so it can be bound.
    // It is attached next if requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, if tv_text is absent, this lookup succeeds, the next sets id to R.id.tv_text
      // and breaks, and tv_title is never searched.
      id = R.id.tv_kefu_status;
      TextView tvKefuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutKefuHelperItem2Binding((RelativeLayout) rootView, tvKefuStatus, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
