/*
 * Binds item_task_info, a LinearLayout root holding two FrameLayouts, an icon, an inner
 * LinearLayout, eight text views and a divider view. inflate produces the view tree and calls
 * bind, which walks thirteen ids in a fixed order. It stops at the first id with no matching
 * descendant and throws a NullPointerException with that id's resource name. A successful bind
 * therefore yields fields that are all non-null and, being final, fixed for the binding's life.
 * The root is kept privately and exposed through getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemTaskInfoBinding implements ViewBinding {
  /**
   * The inflated root. bind never searches for it and only casts it at the end.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTaskIntegral;

  @NonNull
  public final FrameLayout flTaskStatus;

  @NonNull
  public final ImageView ivTaskIcon;

  /**
   * A descendant found by ll_rootview, distinct from the private root because findChildViewById
   * never matches the root's own id.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvTaskIntegral;

  @NonNull
  public final TextView tvTaskIntegralCount;

  @NonNull
  public final TextView tvTaskLimitTimeCountDown;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTimeLimit;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTaskInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTaskIntegral, @NonNull FrameLayout flTaskStatus,
      @NonNull ImageView ivTaskIcon, @NonNull LinearLayout llRootview,
      @NonNull TextView tvTaskIntegral, @NonNull TextView tvTaskIntegralCount,
      @NonNull TextView tvTaskLimitTimeCountDown, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTimeLimit, @NonNull TextView tvTaskTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTaskIntegral = flTaskIntegral;
    this.flTaskStatus = flTaskStatus;
    this.ivTaskIcon = ivTaskIcon;
    this.llRootview = llRootview;
    this.tvTaskIntegral = tvTaskIntegral;
    this.tvTaskIntegralCount = tvTaskIntegralCount;
    this.tvTaskLimitTimeCountDown = tvTaskLimitTimeCountDown;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTimeLimit = tvTaskTimeLimit;
    this.tvTaskTitle = tvTaskTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only supplies layout params. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out, skipping the
    // constructor call, to the shared error path after the block.
    missingId: {
      id = R.id.fl_task_integral;
      // The FrameLayout type comes from the assignment target. A view of another class under this
      // id throws ClassCastException rather than being reported missing.
      FrameLayout flTaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flTaskIntegral == null) {
        break missingId;
      }

      id = R.id.fl_task_status;
      FrameLayout flTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (flTaskStatus == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_count;
      TextView tvTaskIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_task_limit_time_count_down;
      TextView tvTaskLimitTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLimitTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView tvTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_time_limit;
      TextView tvTaskTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The last lookup is typed as plain View, so it accepts any widget class.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups pass.
      return new ItemTaskInfoBinding((LinearLayout) rootView, flTaskIntegral, flTaskStatus,
          ivTaskIcon, llRootview, tvTaskIntegral, tvTaskIntegralCount, tvTaskLimitTimeCountDown,
          tvTaskProgress, tvTaskStatus, tvTaskSubTitle, tvTaskTimeLimit, tvTaskTitle, viewLine);
    }
    // id is the value assigned right before the failing lookup. For example, it is
    // R.id.tv_task_progress if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
