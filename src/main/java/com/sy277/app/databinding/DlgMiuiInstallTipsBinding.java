/*
 * Binds the btn Button, the cb CheckBox and the tvContent TextView of dlg_miui_install_tips to
 * fields on one object whose root is a LinearLayout. inflate builds the tree and passes it to
 * bind, and bind finds the three views in declaration order before calling the private
 * constructor. If any view is absent, bind throws before an instance exists.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_miui_install_tips; every listed view is required and non-null once bound.
 */
public final class DlgMiuiInstallTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvContent;

  private DlgMiuiInstallTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull CheckBox cb, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.cb = cb;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMiuiInstallTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMiuiInstallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use that parent's layout params;
    // the flag then decides whether it is added.
    View root = inflater.inflate(R.layout.dlg_miui_install_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMiuiInstallTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies the first view that was not
      // found; with btn present and cb missing, the message names cb.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three views were found to reach this line; a root of another type than LinearLayout
      // throws ClassCastException at the cast.
      return new DlgMiuiInstallTipsBinding((LinearLayout) rootView, btn, cb, tvContent);
    }
    // getResourceName gives the "package:type/entry" form of the id, so a missing tvContent yields
    // text ending in "id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
