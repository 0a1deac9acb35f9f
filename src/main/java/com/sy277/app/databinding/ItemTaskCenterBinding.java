/*
 * Binds item_task_center, a LinearLayout-rooted item with an icon, a nested LinearLayout and four
 * text views. inflate turns the layout into views and delegates to bind, which checks six child
 * ids in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the name of the first id not found. No public field aliases the
 * root; it is reachable only through getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemTaskCenterBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private ItemTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout llItemView, @NonNull TextView tvItemTag,
      @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.llItemView = llItemView;
    this.tvItemTag = tvItemTag;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching fills in layout params from it. The explicit
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path after the labeled block knows which view
    // was missing. For example, if tv_task_name is absent, id equals R.id.tv_task_name when the
    // break runs.
    int id;
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_description;
      TextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemTaskCenterBinding((LinearLayout) rootView, ivTaskIcon, llItemView, tvItemTag,
          tvTaskDescription, tvTaskName, tvTaskStatus);
    }
    // The message is the fixed prefix followed by the package-qualified resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
