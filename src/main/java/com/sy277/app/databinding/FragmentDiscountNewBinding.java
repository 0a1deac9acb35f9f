/*
 * Binds the fragment_discount_new ConstraintLayout to four views: its back ImageButton, the
 * content LinearLayout, the title TextView and an XRecyclerView. Callers either inflate through
 * one of the overloads, both ending in bind, or bind an existing view. bind checks the four IDs in
 * order. It returns a binding holding all of them or throws a NullPointerException naming the
 * first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentDiscountNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * XRecyclerView comes from the com.jcodecraeer.xrecyclerview library. A view of any other class
   * under xRlv makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final XRecyclerView xRlv;

  private FragmentDiscountNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull LinearLayout llContentLayout,
      @NonNull TextView tvTitle, @NonNull XRecyclerView xRlv) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.llContentLayout = llContentLayout;
    this.tvTitle = tvTitle;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The inflater does not attach, so root is always the
    // layout's own root, and addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discount_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error reports: if both tvTitle and xRlv
      // are missing, tvTitle is named.
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xRlv;
      XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
      if (xRlv == null) {
        break missingId;
      }

      // All four lookups succeeded here, so no field can be null; the root cast to
      // ConstraintLayout is unchecked.
      return new FragmentDiscountNewBinding((ConstraintLayout) rootView, iBtnBack, llContentLayout,
          tvTitle, xRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
