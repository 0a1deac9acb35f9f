/*
 * Inflates the dialog_fuli_fullscreen layout and exposes its root ConstraintLayout plus eight
 * named children as public final fields. Either inflate overload produces the view tree and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the children by ID
 * in field order and then calls the private constructor. As that is the only way to get an
 * instance, every field of a binding a caller holds is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sy277.app.R;

public final class DialogFuliFullscreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton iBtnClose;

  @NonNull
  public final ImageButton iBtnSign;

  @NonNull
  public final ImageView iv;

  /**
   * The lookup in bind is generic. A view with this ID but of another class fails with
   * ClassCastException at the assignment, not with the missing-ID exception.
   */
  @NonNull
  public final QMUIRoundRelativeLayout qmuiRl;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDeal;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTransGame;

  private DialogFuliFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iBtnClose, @NonNull ImageButton iBtnSign, @NonNull ImageView iv,
      @NonNull QMUIRoundRelativeLayout qmuiRl, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvDeal, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvTransGame) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.iBtnSign = iBtnSign;
    this.iv = iv;
    this.qmuiRl = qmuiRl;
    this.tvCoupon = tvCoupon;
    this.tvDeal = tvDeal;
    this.tvReply = tvReply;
    this.tvTransGame = tvTransGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuliFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The result is detached, and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuliFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A parent, when present, only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fuli_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuliFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, and only a complete
    // set reaches the return inside the block. If both iBtnSign and tvDeal were absent, id would
    // be left at R.id.iBtnSign, because its lookup runs first.
    missingId: {
      id = R.id.iBtnClose;
      AppCompatImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.iBtnSign;
      ImageButton iBtnSign = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSign == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.qmuiRl;
      QMUIRoundRelativeLayout qmuiRl = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRl == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      AppCompatTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTransGame;
      AppCompatTextView tvTransGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTransGame == null) {
        break missingId;
      }

      return new DialogFuliFullscreenBinding((ConstraintLayout) rootView, iBtnClose, iBtnSign, iv,
          qmuiRl, tvCoupon, tvDeal, tvReply, tvTransGame);
    }
    // Reached only through a break. The name reads like com.sy277.app:id/iBtnSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
