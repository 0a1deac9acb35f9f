/*
 * Binds the item_gonggao layout to three typed children under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the icon and two text views by
 * ID and hands them to the private constructor. If one is missing, it throws with that view's
 * resource name instead.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGonggaoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private ItemGonggaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params. The caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_gonggao, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGonggaoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Order is icon, tvIntro, tvTitle. If icon is found but tvIntro is not, the break leaves id at
    // R.id.tvIntro and tvTitle is not searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast requires rootView to be a LinearLayout.
      return new ItemGonggaoBinding((LinearLayout) rootView, icon, tvIntro, tvTitle);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
