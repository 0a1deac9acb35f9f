/*
 * Inflates the dialog_pops layout and binds its LinearLayout root to three children: an
 * IndicatorView, a close image and a ViewPager2. inflate creates the view tree and forwards it to
 * bind. bind finds each child by ID and constructs the binding only when all three are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sy277.app.R;
import com.sy277.v21.ui.widget.IndicatorView;

public final class DialogPopsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the object bind received, cast to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vp;

  private DialogPopsBinding(@NonNull LinearLayout rootView, @NonNull IndicatorView indicator,
      @NonNull ImageView ivClose, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout params. The explicit addView
    // below is the only place the tree gets attached.
    View root = inflater.inflate(R.layout.dialog_pops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Children are resolved in the order indicator, ivClose, vp. If ivClose and vp were both
    // absent, the message would name ivClose.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogPopsBinding((LinearLayout) rootView, indicator, ivClose, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as com.sy277.app:id/ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
