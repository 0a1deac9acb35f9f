/*
 * Holds the iBtnClose ImageButton and three LinearLayouts (llDown, llService, llShare) from
 * dlg_detail_setting, under a root that is also a LinearLayout. The inflate overloads produce the
 * tree and delegate to bind, which resolves the four ids in a fixed order and throws at the first
 * one it cannot find. Because the constructor is private and the fields are final, every binding
 * is complete and always refers to the tree passed to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_detail_setting; every listed view is required and non-null once bound.
 */
public final class DlgDetailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShare;

  private DlgDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnClose,
      @NonNull LinearLayout llDown, @NonNull LinearLayout llService, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.llDown = llDown;
    this.llService = llService;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below is the only attaching step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dlg_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these four blocks decides which view is reported. With llService and llShare
      // both absent, id still holds R.id.llService when the break happens, so llService is named.
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.llDown;
      // The child LinearLayouts are looked up by id like any other view; the root, although also a
      // LinearLayout, is never among the results because only its children are searched.
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast applies to the root only, and throws ClassCastException if the layout root is
      // some other type.
      return new DlgDetailSettingBinding((LinearLayout) rootView, iBtnClose, llDown, llService,
          llShare);
    }
    // The id is resolved to its "package:type/entry" name here, so a missing llDown yields a
    // message ending in "id/llDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
