/*
 * Wraps the third helper item layout, a FrameLayout root holding an ImageView and a TextView.
 * inflate creates the tree and hands the root to bind. bind resolves ivKefuIcon then text,
 * returning the holder or throwing with the missing id's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutKefuHelperItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKefuIcon;

  @NonNull
  public final TextView text;

  private LayoutKefuHelperItem3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivKefuIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivKefuIcon = ivKefuIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind can cast it to FrameLayout, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_kefu_icon;
      ImageView ivKefuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuIcon == null) {
        break missingId;
      }

      // Shares the id name text with LayoutKefuHelperItem1Binding, but the lookup is limited to
      // this root's descendants.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutKefuHelperItem3Binding((FrameLayout) rootView, ivKefuIcon, text);
    }
    // id is left at the failed lookup, for example R.id.text when only the TextView is absent, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
