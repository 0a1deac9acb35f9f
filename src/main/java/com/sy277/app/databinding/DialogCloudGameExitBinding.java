/*
 * Binds dialog_cloud_game_exit, a LinearLayout root with two TextViews, tvExit and tvGoOn, found
 * by id. inflate loads the layout, attaches it by hand when asked, and calls bind. bind checks
 * tvExit before tvGoOn and builds the binding only when both exist.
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

/**
 * A view binding for dialog_cloud_game_exit; every listed view is required and non-null once bound.
 */
public final class DialogCloudGameExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGoOn;

  private DialogCloudGameExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvGoOn) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudGameExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudGameExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the result as the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cloud_game_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudGameExitBinding bind(@NonNull View rootView) {
    // id carries the current lookup so the throw can name it. If tvGoOn is the missing view,
    // tvExit has already been found and the error names tvGoOn.
    int id;
    missingId: {
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGoOn;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogCloudGameExitBinding((LinearLayout) rootView, tvExit, tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
