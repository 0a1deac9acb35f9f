/*
 * Binds the five required children of the ld_item_yx layout under a LinearLayout root: a
 * NestedScrollableHost, a CirclePageIndicator, two TextViews and a ViewPager. inflate builds the
 * tree and calls bind. bind checks each id in order and throws a NullPointerException naming the
 * first one absent, so only a full set reaches the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app1.widget.CirclePageIndicator;
import com.sy277.v21.ui.widget.NestedScrollableHost;

public final class LdItemYxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with widget classes imported from other packages. The generic lookup result is cast to
   * these types on assignment, so a different view class under the same id throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nsl;

  @NonNull
  public final CirclePageIndicator ri;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private LdItemYxBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollableHost nsl,
      @NonNull CirclePageIndicator ri, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.nsl = nsl;
    this.ri = ri;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdItemYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdItemYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.ld_item_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdItemYxBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // nsl is looked up first and vp last. The vp id is also used by LayoutVpBookBinding, but each
    // binding searches only below its own root.
    missingId: {
      id = R.id.nsl;
      NestedScrollableHost nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.ri;
      CirclePageIndicator ri = ViewBindings.findChildViewById(rootView, id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LdItemYxBinding((LinearLayout) rootView, nsl, ri, tvMore, tvTitle, vp);
    }
    // Converts the failed id to its full resource name; for example, a missing tvMore gives
    // "Missing required view with ID: <package>:id/tvMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
