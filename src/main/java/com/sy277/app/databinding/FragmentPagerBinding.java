/*
 * Binds the small fragment_pager layout: its root LinearLayout, exposed both through getRoot and
 * as parentView, and one required TextView. inflate builds the tree and hands it to bind, which
 * performs the single lookup.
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

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, made public under this name.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView txtContent;

  private FragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. If attachToParent is true it must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // The root view itself is also bound as parentView.
    LinearLayout parentView = (LinearLayout) rootView;

    // The cast above runs before this lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when txt_content is present.
    int id;
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new FragmentPagerBinding((LinearLayout) rootView, parentView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
