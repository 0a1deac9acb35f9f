/*
 * Binds the layout R.layout.fragment_step1 to typed fields under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds the Button, four EditTexts and one
 * LinearLayout by ID, then passes them to the private constructor. Any missing child stops bind
 * with an exception that names its ID, and no object is built. After that, callers read the views
 * through the final public fields and getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances come only from bind, so every field refers to a view that bind found.
 */
public final class FragmentStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Stores references only. The non-null guarantee comes from the checks in bind.
   */
  private FragmentStep1Binding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3,
      @NonNull EditText etPassword, @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.etPassword = etPassword;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, even when
    // attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If et2 is absent, btnSure and et1 are found first, and the break leaves id equal to
    // R.id.et2.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // et1, et2, et3 and etPassword are all EditTexts, so their order must match the
      // constructor's parameters exactly.
      return new FragmentStep1Binding((LinearLayout) rootView, btnSure, et1, et2, et3, etPassword,
          llContentLayout);
    }
    // The numeric ID becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
