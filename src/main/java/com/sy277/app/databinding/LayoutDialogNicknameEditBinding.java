/*
 * Binds the layout_dialog_nickname_edit layout, whose one required child is the et_nick_name edit
 * field under a LinearLayout root. inflate builds the tree and defers to bind, which either
 * returns a binding holding both views or throws naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNickName;

  private LayoutDialogNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNickName) {
    this.rootView = rootView;
    this.etNickName = etNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent with a null parent cannot be
    // used.
    View root = inflater.inflate(R.layout.layout_dialog_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_nick_name;
      // The result is cast to AppCompatEditText, so a view with this id of another type fails with
      // a ClassCastException.
      AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new LayoutDialogNicknameEditBinding((LinearLayout) rootView, etNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
