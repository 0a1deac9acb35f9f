/*
 * Holds the views of the fragment_network_demo layout as typed fields: three buttons, an
 * AppCompatEditText, a content container and a TextView. inflate creates the tree and passes its
 * root to bind. bind resolves six required ids in a fixed order and either returns the holder or
 * throws, naming the first id it could not find. getRoot exposes the LinearLayout at the top of
 * the tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentNetworkDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnExecute;

  /**
   * Declared as AppCompatEditText, so the view under et_network_request must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etNetworkRequest;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvNetworkResponse;

  private FragmentNetworkDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnCopy, @NonNull Button btnExecute,
      @NonNull AppCompatEditText etNetworkRequest, @NonNull LinearLayout llContentLayout,
      @NonNull TextView tvNetworkResponse) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnExecute = btnExecute;
    this.etNetworkRequest = etNetworkRequest;
    this.llContentLayout = llContentLayout;
    this.tvNetworkResponse = tvNetworkResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_network_demo, parent, false);
    // parent is only dereferenced here. A null parent is accepted when attachToParent is false and
    // throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_execute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.et_network_request;
      AppCompatEditText etNetworkRequest = ViewBindings.findChildViewById(rootView, id);
      if (etNetworkRequest == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Last lookup. For example, if only tv_network_response is absent, the five earlier views
      // are found, id ends as R.id.tv_network_response and the exception names that id.
      id = R.id.tv_network_response;
      TextView tvNetworkResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkResponse == null) {
        break missingId;
      }

      return new FragmentNetworkDemoBinding((LinearLayout) rootView, btnClear, btnCopy, btnExecute,
          etNetworkRequest, llContentLayout, tvNetworkResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
