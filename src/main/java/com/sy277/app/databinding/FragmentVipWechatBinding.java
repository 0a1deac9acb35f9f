/*
 * Binds R.layout.fragment_vip_wechat: a LinearLayout root with a QMUIRoundButton, an ImageView, a
 * LinearLayout content container and a TextView, all required. inflate builds the tree and passes
 * it to bind. bind looks up each child by id in that order and stops with a NullPointerException
 * naming the first one missing; otherwise the private constructor stores the four views and the
 * root in final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentVipWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUI's QMUIRoundButton, so the view with id btnSave must be that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tv;

  private FragmentVipWechatBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull ImageView iv,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iv = iv;
    this.llContentLayout = llContentLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by hand so bind receives the layout
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exited early by any failed lookup, with id still holding the id being searched; if both
    // btnSave and tv are absent, btnSave is named.
    missingId: {
      id = R.id.btnSave;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all four
      // lookups succeeded.
      return new FragmentVipWechatBinding((LinearLayout) rootView, btnSave, iv, llContentLayout,
          tv);
    }
    // Reached only through a break, so id is always the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
