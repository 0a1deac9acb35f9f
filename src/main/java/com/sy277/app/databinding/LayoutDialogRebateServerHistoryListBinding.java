/*
 * Holds typed references to the rebate server history list dialog: a completion text, a top
 * LinearLayout, a RecyclerView and a title text, all under a FrameLayout root. inflate creates the
 * tree from layout_dialog_rebate_server_history_list and passes it to bind, which resolves every
 * field by id or throws. Callers then read the public fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogRebateServerHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout llDialogTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRebateServerHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnComplete, @NonNull LinearLayout llDialogTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llDialogTop = llDialogTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout
    // parameters, so the returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_rebate_server_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first miss; the id variable is
    // reassigned before each one so the code after the block can name that exact view, for
    // instance ll_dialog_top when only btn_complete was found.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_dialog_top;
      LinearLayout llDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogRebateServerHistoryListBinding((FrameLayout) rootView, btnComplete,
          llDialogTop, recyclerView, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
