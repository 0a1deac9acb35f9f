/*
 * Binds the main screen: a RelativeLayout root containing a BottomNavigationLayout, a DragView and
 * two FrameLayouts for the container and message tips. bind checks the four children in order and
 * throws on the first missing one. The root appears twice: as the private rootView_ returned by
 * getRoot, and as the public rootView field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.core.DragView;
import com.sy277.v26.widget.BottomNavigationLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Trailing underscore because a public field called rootView also exists. The constructor below
   * receives the same root object for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BottomNavigationLayout bnl;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMessageTips;

  /**
   * Exposes the root as a public field, alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView_,
      @NonNull BottomNavigationLayout bnl, @NonNull DragView dragView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flMessageTips,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.bnl = bnl;
    this.dragView = dragView;
    this.flContainer = flContainer;
    this.flMessageTips = flMessageTips;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bnl, dragView, fl_container, then fl_message_tips. This order decides
      // which ID the error names when several are missing.
      id = R.id.bnl;
      BottomNavigationLayout bnl = ViewBindings.findChildViewById(rootView, id);
      if (bnl == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_message_tips;
      FrameLayout flMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (flMessageTips == null) {
        break missingId;
      }

      // The same root is cast for the public rootView field, so both root positions in the
      // constructor get one object.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bnl, dragView, flContainer,
          flMessageTips, rootView_);
    }
    // Reached only through a break, with id at the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
