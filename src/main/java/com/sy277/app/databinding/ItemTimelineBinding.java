/*
 * Binds the item_timeline layout: a LinearLayout root with top and bottom line views, a dot view
 * and a text view. Inflation always goes through bind, which resolves the four children in order
 * and throws on the first one it cannot find. A returned binding therefore always holds all four
 * views.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View lineNormalBottom;

  @NonNull
  public final View lineNormalTop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewDot;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View lineNormalBottom,
      @NonNull View lineNormalTop, @NonNull TextView tvText, @NonNull View viewDot) {
    this.rootView = rootView;
    this.lineNormalBottom = lineNormalBottom;
    this.lineNormalTop = lineNormalTop;
    this.tvText = tvText;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    // A null parent with attachToParent true throws here, because the inflater itself was told not
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bottom line, top line, text, then dot; if several are missing, only the first of
    // these is named in the exception.
    missingId: {
      id = R.id.line_normal_bottom;
      View lineNormalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineNormalBottom == null) {
        break missingId;
      }

      id = R.id.line_normal_top;
      View lineNormalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineNormalTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemTimelineBinding((LinearLayout) rootView, lineNormalBottom, lineNormalTop,
          tvText, viewDot);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the message reads
    // like "Missing required view with ID: com.sy277.app:id/view_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
