/*
 * Gives typed access to the five share buttons of the share URL dialog, each a TextView under a
 * LinearLayout root. The inflate overloads create the tree from layout_dialog_share_url_page and
 * delegate to bind, which finds every button by id and either returns the binding or throws naming
 * the first missing one.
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

public final class LayoutDialogShareUrlPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareCopy;

  @NonNull
  public final TextView btnShareQq;

  @NonNull
  public final TextView btnShareQzone;

  @NonNull
  public final TextView btnShareWechat;

  private LayoutDialogShareUrlPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareCircle, @NonNull TextView btnShareCopy,
      @NonNull TextView btnShareQq, @NonNull TextView btnShareQzone,
      @NonNull TextView btnShareWechat) {
    this.rootView = rootView;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopy = btnShareCopy;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not converted to layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share_url_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order circle, copy, qq, qzone, wechat, and each reassigns id first; if
    // btn_share_qq is absent after the first two succeed, the break leaves id on it and the
    // remaining two are never searched.
    missingId: {
      id = R.id.btn_share_circle;
      TextView btnShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      TextView btnShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      TextView btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qzone;
      TextView btnShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      return new LayoutDialogShareUrlPageBinding((LinearLayout) rootView, btnShareCircle,
          btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat);
    }
    // The name comes from the same resources as the view, so it reads as the package-qualified id
    // of the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
