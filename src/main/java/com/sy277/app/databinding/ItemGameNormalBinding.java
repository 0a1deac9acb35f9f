/*
 * Binds the item_game_normal layout, whose root is a ConstraintLayout holding a GameItemLayout
 * from com.sy277.v26.widget, a TextView and two plain Views. The inflate overloads build the tree
 * and pass it to bind. bind resolves gil, tvDownload, vAction and view_bottom_line in that order
 * and throws on the first one that is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.v26.widget.GameItemLayout;

public final class ItemGameNormalBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other item bindings here, so
   * getRoot returns a ConstraintLayout and bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameItemLayout gil;

  @NonNull
  public final TextView tvDownload;

  /**
   * vAction and viewBottomLine are plain View references, so the lookup accepts any widget class
   * at those IDs.
   */
  @NonNull
  public final View vAction;

  @NonNull
  public final View viewBottomLine;

  private ItemGameNormalBinding(@NonNull ConstraintLayout rootView, @NonNull GameItemLayout gil,
      @NonNull TextView tvDownload, @NonNull View vAction, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.gil = gil;
    this.tvDownload = tvDownload;
    this.vAction = vAction;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's own root rather than parent,
    // which is the view bind needs. Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.item_game_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.gil;
      GameItemLayout gil = ViewBindings.findChildViewById(rootView, id);
      if (gil == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the new binding
      // is set.
      return new ItemGameNormalBinding((ConstraintLayout) rootView, gil, tvDownload, vAction,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
