/*
 * Binds the item_game_collection layout to fourteen final fields under a FrameLayout root. inflate
 * builds the view tree and hands it to bind, which looks up each required id in turn and calls the
 * private constructor only once every one is found; getRoot returns the root. The three tag fields
 * are typed as QMUIRoundButton from the QMUI library, while the other text fields are plain
 * TextView, so the layout must declare matching classes under those ids.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class ItemGameCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGenre;

  /**
   * Declared as QMUIRoundButton, not TextView, so a layout that places a plain TextView under this
   * id fails bind with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvTag1;

  @NonNull
  public final QMUIRoundButton tvTag2;

  @NonNull
  public final QMUIRoundButton tvTag3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vAction;

  /**
   * Holds the stub itself. ViewStub.inflate removes the stub from its parent and puts the inflated
   * layout in its place, so this field never points at the inflated content, and the view returned
   * by inflate must be kept separately.
   */
  @NonNull
  public final ViewStub vsSpeed;

  private ItemGameCollectionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCoupon, @NonNull TextView tvDes,
      @NonNull TextView tvDiscount, @NonNull TextView tvDownload, @NonNull TextView tvGenre,
      @NonNull QMUIRoundButton tvTag1, @NonNull QMUIRoundButton tvTag2,
      @NonNull QMUIRoundButton tvTag3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View vAction, @NonNull ViewStub vsSpeed) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContainer = llContainer;
    this.tvCoupon = tvCoupon;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvDownload = tvDownload;
    this.tvGenre = tvGenre;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vAction = vAction;
    this.vsSpeed = vsSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied as LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create LayoutParams. Attachment is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The fourteen lookups run in field order, so the first absent id in that order is the one
    // reported. For example, a layout missing both tvDownload and vsSpeed yields a message naming
    // tvDownload.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      QMUIRoundButton tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      QMUIRoundButton tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      QMUIRoundButton tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vsSpeed;
      // The stub is found only while it still sits in the tree, so binding has to happen before
      // anything inflates it.
      ViewStub vsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsSpeed == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, which leaves the FrameLayout
      // cast as the last check that can fail.
      return new ItemGameCollectionBinding((FrameLayout) rootView, iv, llContainer, tvCoupon, tvDes,
          tvDiscount, tvDownload, tvGenre, tvTag1, tvTag2, tvTag3, tvTitle1, tvTitle2, vAction,
          vsSpeed);
    }
    // The resource name, such as com.sy277.app:id/tvDownload, points the message at the layout
    // entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
