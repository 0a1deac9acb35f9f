/*
 * Resolves the children of the dlg_real_auth_succeed layout, two ImageViews and four TextViews
 * under a ConstraintLayout root, into one typed holder. inflate builds the tree and passes its
 * root to bind. bind is also open to callers that already hold a tree from this layout. Each
 * lookup must succeed in turn, or bind stops and throws with the name of the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DlgRealAuthSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iBtnClose;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvInfo;

  private DlgRealAuthSucceedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iBtnClose, @NonNull TextView t, @NonNull TextView tvAmount,
      @NonNull TextView tvGet, @NonNull TextView tvInfo) {
    // Each reference is stored exactly as bind found it, and none can be null because bind rejects
    // a null lookup before constructing.
    this.rootView = rootView;
    this.bg = bg;
    this.iBtnClose = iBtnClose;
    this.t = t;
    this.tvAmount = tvAmount;
    this.tvGet = tvGet;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRealAuthSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRealAuthSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dlg_real_auth_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRealAuthSucceedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Lookups stop at the first absent id. For example, with iBtnClose missing, id holds
    // R.id.iBtnClose and the later four ids are never checked.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageView iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several are TextViews, so a swap
      // would still compile.
      return new DlgRealAuthSucceedBinding((ConstraintLayout) rootView, bg, iBtnClose, t, tvAmount,
          tvGet, tvInfo);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources.
    // Otherwise the NullPointerException message ends in the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
