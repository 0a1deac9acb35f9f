/*
 * Binds the fragment_destroy_user LinearLayout and four of its views: the next-step Button, the
 * ivCb ImageView, the content LinearLayout and the policy TextView. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves each view by ID in a fixed order and builds the
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentDestroyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvPolicy;

  private FragmentDestroyUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull ImageView ivCb,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivCb = ivCb;
    this.llContentLayout = llContentLayout;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestroyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestroyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_destroy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestroyUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break out of the labelled block
      // leaves id on the view that was not found. If both ivCb and tvPolicy are missing, the error
      // names ivCb because it is checked first.
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws a
      // ClassCastException.
      return new FragmentDestroyUserBinding((LinearLayout) rootView, btnNextStep, ivCb,
          llContentLayout, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
