/*
 * Binds the item_search_game_server layout, whose root is a ConstraintLayout. inflate creates the
 * tree and passes the root to bind, which fetches eight child views by id, one after another,
 * before building the binding. A null from any lookup aborts the labeled block and ends in a
 * NullPointerException naming that id, so callers never receive a partly filled binding. The
 * public rootView field and getRoot return the same root object.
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

public final class ItemSearchGameServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the inflated root again, cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTypeTag;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vAction;

  @NonNull
  public final View viewLine;

  private ItemSearchGameServerBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDownload,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTypeTag, @NonNull TextView tvName2,
      @NonNull TextView tvTime, @NonNull View vAction, @NonNull View viewLine) {
    this.root = root;
    this.icon = icon;
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.tvGameTypeTag = tvGameTypeTag;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
    this.vAction = vAction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params, and attaching happens on the next lines. A
    // null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.item_search_game_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked before the root cast below. A layout missing this child therefore reports
      // the missing id even when its root is not a ConstraintLayout.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup here, because the root itself is cast and reused. A root of any other type
      // throws ClassCastException at this line.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTypeTag;
      TextView tvGameTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTypeTag == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // vAction is typed as plain View, so any widget class under this id is accepted.
      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root returned by getRoot, and once as the
      // public rootView.
      return new ItemSearchGameServerBinding((ConstraintLayout) rootView, icon, rootView_, tvDownload, tvGameName, tvGameTypeTag, tvName2, tvTime, vAction, viewLine);
    }
    // Resolves the failed id to a readable resource name. At this point id still holds the value
    // set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
