/*
 * Binds the views of the layout_kefu_helper_item_kefu_title layout to typed fields: inflate builds
 * the view tree and passes its root to bind, which looks up each required child by ID and throws a
 * NullPointerException naming the first ID that is absent. The resulting object only holds view
 * references and does no work of its own.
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

/**
 * Every field is final and set once in the private constructor, so an instance can only be
 * obtained through inflate or bind.
 */
public final class LayoutKefuHelperItemKefuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKefuTitle;

  @NonNull
  public final TextView tvKefuTitle;

  @NonNull
  public final View viewLine;

  private LayoutKefuHelperItemKefuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKefuTitle, @NonNull TextView tvKefuTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llKefuTitle = llKefuTitle;
    this.tvKefuTitle = tvKefuTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and the root is
    // attached explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_kefu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the error path with id still holding the
    // ID just tried; for example, if ll_kefu_title is found but tv_kefu_title is absent, the
    // exception names tv_kefu_title.
    missingId: {
      id = R.id.ll_kefu_title;
      LinearLayout llKefuTitle = ViewBindings.findChildViewById(rootView, id);
      if (llKefuTitle == null) {
        break missingId;
      }

      id = R.id.tv_kefu_title;
      TextView tvKefuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutKefuHelperItemKefuTitleBinding((LinearLayout) rootView, llKefuTitle,
          tvKefuTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
