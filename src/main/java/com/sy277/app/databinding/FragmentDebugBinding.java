/*
 * Binds the fragment_debug layout and its message TextView. The root ConstraintLayout is exposed
 * both through getRoot and as the debug field. Inflation goes through the inflate overloads into
 * bind, which looks up message and throws a NullPointerException naming the ID if it is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout debug;

  @NonNull
  public final TextView message;

  private FragmentDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout debug, @NonNull TextView message) {
    this.rootView = rootView;
    this.debug = debug;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent and
    // returns the layout's own root, not parent, which bind needs for its cast. Attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as debug, so it is reused by cast rather than searched for; debug
      // and getRoot return the same object.
      ConstraintLayout debug = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentDebugBinding((ConstraintLayout) rootView, debug, message);
    }
    // id still holds the ID whose lookup failed, so getResourceName yields its full name, for
    // example package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
