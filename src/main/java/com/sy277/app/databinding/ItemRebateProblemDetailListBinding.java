/*
 * Holds typed references to the two text views and the viewLine view of the
 * item_rebate_problem_detail_list layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind. Callers can also call bind directly on a view tree they already have. bind looks up
 * every child by ID and builds an instance only when all three are found, so a constructed binding
 * never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemRebateProblemDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final View viewLine;

  private ItemRebateProblemDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTxt1, @NonNull TextView tvTxt2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateProblemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without any parent's layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateProblemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, so that bind receives the layout's root and not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_rebate_problem_detail_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateProblemDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block without reaching the constructor and falls through to the
    // error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemRebateProblemDetailListBinding((LinearLayout) rootView, tvTxt1, tvTxt2,
          viewLine);
    }
    // For example, if tv_txt2 is absent, id holds R.id.tv_txt2 and tv_txt1 has already been found,
    // so the message ends with a resource name of the form package:id/tv_txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
