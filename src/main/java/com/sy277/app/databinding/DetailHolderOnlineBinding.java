/*
 * Binds the detail_holder_online layout: a LinearLayout root with an ExpandTextView named etv and
 * a TextView named tvDevice. Both inflate forms inflate the layout and call bind. bind searches
 * for etv first, then tvDevice, and throws naming the first one absent. The resulting fields give
 * callers typed access without repeated searches.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class DetailHolderOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvDevice;

  /**
   * Private constructor, called only by bind with views already confirmed present.
   */
  private DetailHolderOnlineBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHolderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHolderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields suitable layout params. addView
    // then attaches only on request.
    View root = inflater.inflate(R.layout.detail_holder_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHolderOnlineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etv;
      // etv is typed as the app's ExpandTextView. A plain view carrying this ID would fail with
      // ClassCastException rather than the missing-view message.
      ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after both children are found.
      return new DetailHolderOnlineBinding((LinearLayout) rootView, etv, tvDevice);
    }
    // Because each step assigns id before searching, id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
