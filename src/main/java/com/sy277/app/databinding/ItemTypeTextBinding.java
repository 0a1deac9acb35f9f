/*
 * Holds direct references to the CheckBox, the plain View and the TextView of one row layout, so
 * callers do not have to search the view tree again. A caller either calls inflate, which creates
 * the layout and hands its root to bind, or calls bind on a root it already has. bind resolves
 * each child id in turn and builds the holder only if all three are found; otherwise it throws,
 * naming the first id that is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Every field is final and is set once by the private constructor, so the only way to get an
 * instance is through bind.
 */
public final class ItemTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addCheckbox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  private ItemTypeTextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox addCheckbox,
      @NonNull View line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addCheckbox = addCheckbox;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and attachToRoot
    // false makes inflate return the layout's own root rather than parent. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_checkbox;
      CheckBox addCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addCheckbox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new ItemTypeTextBinding((LinearLayout) rootView, addCheckbox, line, tv);
    }
    // This line is reached only through break, so id holds the lookup that failed. For example, if
    // add_checkbox and line are found but tv is not, the message names the tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
