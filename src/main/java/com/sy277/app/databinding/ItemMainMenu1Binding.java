/*
 * Binds the item_main_menu_1 layout, a FrameLayout root with a menu text and a message count text,
 * to typed fields. inflate passes the new tree to bind. bind requires both text views and throws a
 * NullPointerException naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemMainMenu1Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvMenuText;

  public final TextView tvMessageCount;

  private ItemMainMenu1Binding(FrameLayout rootView, TextView tvMenuText,
      TextView tvMessageCount) {
    this.rootView = rootView;
    this.tvMenuText = tvMenuText;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_menu_1, parent, false);
    // A true attachToParent requires a non-null parent. The view is inflated unattached first so
    // bind receives the FrameLayout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenu1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout. Any other root type fails with
      // ClassCastException.
      return new ItemMainMenu1Binding((FrameLayout) rootView, tvMenuText, tvMessageCount);
    }
    // Example: with tv_menu_text present but tv_message_count absent, id holds
    // R.id.tv_message_count, and that resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
