/*
 * Binds the layout_qa_detail_bottom layout, a RelativeLayout root with two TextView action
 * buttons, an ImageView and a TextView, to typed fields. inflate builds the tree and hands the
 * root to bind, which resolves each child ID in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutQaDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tv;

  private LayoutQaDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction1, @NonNull TextView btnAction2, @NonNull ImageView iv,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.iv = iv;
    this.rlRootView = rlRootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the explicit addView below
    // attaches the root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_qa_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that ID; for example, with btn_action_1 and
    // btn_action_2 found but iv absent, the message names iv and tv is never searched.
    missingId: {
      id = R.id.btn_action_1;
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      TextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root's own ID is bound by a cast because findChildViewById searches descendants only;
      // the cast sits between the lookups but leaves id unchanged, so a later failure still
      // reports tv.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutQaDetailBottomBinding((RelativeLayout) rootView, btnAction1, btnAction2, iv,
          rlRootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
