/*
 * Binds the fragment_url layout, whose only required child is a WebView. inflate creates the tree
 * and calls bind, which finds the WebView by id, or throws naming the id when it is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single child view this binding exposes; it is set once, in the constructor, from the
   * lookup in bind.
   */
  @NonNull
  public final WebView webView;

  private FragmentUrlBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // Searches the descendants of rootView only, so the WebView must sit beneath the root, not
      // be the root.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentUrlBinding((FrameLayout) rootView, webView);
    }
    // id still holds the WebView id here, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
