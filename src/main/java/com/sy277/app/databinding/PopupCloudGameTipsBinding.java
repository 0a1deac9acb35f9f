/*
 * Binds the popup_cloud_game_tips layout: inflate builds the tree from
 * R.layout.popup_cloud_game_tips, optionally adds it to a parent, and bind finds the ImageButton
 * with id iBtnClose and stores it with the LinearLayout root. If that id is missing, bind throws
 * NullPointerException naming it.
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

public final class PopupCloudGameTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  private PopupCloudGameTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnClose) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloudGameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloudGameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_cloud_game_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloudGameTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iBtnClose;
      // Null means no descendant of the root carries iBtnClose; a descendant that is not an
      // ImageButton throws ClassCastException here.
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast is not checked.
      return new PopupCloudGameTipsBinding((LinearLayout) rootView, iBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
