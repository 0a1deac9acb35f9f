/*
 * Gives typed access to the views of the fragment_step2 layout, a LinearLayout root holding two
 * buttons and an inner LinearLayout. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind finds each child by id and constructs the binding only after all
 * three are found, so a returned instance has every field set. Callers that already hold an
 * inflated root can call bind directly.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout llContentLayout;

  private FragmentStep2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNextStep, @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while attachToRoot stays false lets it take layout parameters
    // from the parent without adding the view. The add happens below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it on the first view not
    // found. For example, if btnCancel exists but btnNextStep does not, the exception names
    // btnNextStep in the package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      return new FragmentStep2Binding((LinearLayout) rootView, btnCancel, btnNextStep,
          llContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
