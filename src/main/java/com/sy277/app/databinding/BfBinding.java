/*
 * Binds the bf layout, a ConstraintLayout root holding a back button, a title text, status-bar and
 * title-bar views, a Group over title views and a ViewStub. inflate produces the view tree and
 * hands it to bind. bind resolves all six children by id and throws if any is absent. The result
 * keeps final references to those children.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Use the {@link BfBinding#inflate} factory methods instead.
 */
public final class BfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  /**
   * A ConstraintLayout Group, whose visibility and elevation settings are applied to the views it
   * references.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Holds the ViewStub object itself. Once a ViewStub is inflated it removes itself from its
   * parent, so bind can only succeed while the stub is still in the tree.
   */
  @NonNull
  public final ViewStub vStub;

  @NonNull
  public final View vTitleBar;

  private BfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton iBtnBack,
      @NonNull Group titleGroup, @NonNull TextView tvTitle, @NonNull View vStatusBar,
      @NonNull ViewStub vStub, @NonNull View vTitleBar) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.titleGroup = titleGroup;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.vStub = vStub;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so parent only provides layout params. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order iBtnBack, titleGroup, tvTitle, vStatusBar, vStub, vTitleBar, with
    // id updated before each. The first null leaves the block with that id, and the thrown message
    // carries its resource name. For example, if the stub had already been inflated and removed,
    // the search would fail at vStub.
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vStub;
      ViewStub vStub = ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      id = R.id.vTitleBar;
      View vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      return new BfBinding((ConstraintLayout) rootView, iBtnBack, titleGroup, tvTitle,
          vStatusBar, vStub, vTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
