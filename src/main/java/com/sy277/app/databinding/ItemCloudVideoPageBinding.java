/*
 * Holds typed references to the views of the item_cloud_video_page layout: a ConstraintLayout root
 * whose children include a JzvdStd player, an icon, four text views, a plain action view and a
 * ViewStub. Both inflate overloads end in bind. bind resolves every child by id once and hands
 * them to the private constructor, so an instance can only be built through bind. If any of the
 * eight ids is absent from the tree, bind throws before an object exists, so every public field is
 * set on any instance it returns.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.sy277.app.R;

public final class ItemCloudVideoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final JzvdStd player;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View vAction;

  /**
   * Refers to the stub itself. Once the stub is inflated, Android replaces it in its parent, and
   * this field still points at the detached stub rather than at the view it produced.
   */
  @NonNull
  public final ViewStub vsSpeed;

  private ItemCloudVideoPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull JzvdStd player, @NonNull TextView tvDiscount, @NonNull TextView tvDownload,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull View vAction,
      @NonNull ViewStub vsSpeed) {
    this.rootView = rootView;
    this.icon = icon;
    this.player = player;
    this.tvDiscount = tvDiscount;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.vAction = vAction;
    this.vsSpeed = vsSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent only supplies layout params and
    // attaching is done by hand below; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_cloud_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still names the missing view. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.player;
      JzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vsSpeed;
      ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemCloudVideoPageBinding((ConstraintLayout) rootView, icon, player, tvDiscount,
          tvDownload, tvName, tvName2, vAction, vsSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
