/*
 * Binds the item_gameinfo_server_new layout, rooted in a ConstraintLayout, to nine typed children.
 * inflate builds the tree and defers to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only when none is missing. Three of the children are declared as plain View,
 * so any widget type carrying those IDs satisfies them. The other six must match their ImageView
 * or TextView types.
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

public final class ItemGameinfoServerNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvFuli;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so whatever element carries the vAction ID is accepted without a type
   * constraint.
   */
  @NonNull
  public final View vAction;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vTop;

  private ItemGameinfoServerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvFuli, @NonNull TextView tvGameName,
      @NonNull TextView tvGenre, @NonNull TextView tvName2, @NonNull TextView tvTime,
      @NonNull View vAction, @NonNull View vDot, @NonNull View vTop) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvFuli = tvFuli;
    this.tvGameName = tvGameName;
    this.tvGenre = tvGenre;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
    this.vAction = vAction;
    this.vDot = vDot;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameinfoServerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached with no parent-derived layout params. The caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameinfoServerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the ConstraintLayout itself. A given
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_gameinfo_server_new, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameinfoServerNewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Order is icon, tvFuli, tvGameName, tvGenre, tvName2, tvTime, vAction, vDot, vTop, and id
    // always holds the ID being tried. For example, with the first five present but tvTime absent,
    // the break leaves id at R.id.tvTime and the three View lookups never run.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvFuli;
      TextView tvFuli = ViewBindings.findChildViewById(rootView, id);
      if (tvFuli == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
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

      id = R.id.vAction;
      // A null here still means no view with this ID exists under rootView. The plain View type
      // only removes the type check, not the requirement.
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached once all nine children were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGameinfoServerNewBinding((ConstraintLayout) rootView, icon, tvFuli, tvGameName,
          tvGenre, tvName2, tvTime, vAction, vDot, vTop);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
