/*
 * Binds the f_plus_active layout, whose LinearLayout root holds twelve required children: four
 * ImageViews, an ImageButton, a CircleImageView, a BulletinView, a nested LinearLayout, a TableRow
 * and three TextViews. inflate creates the tree, bind resolves each child by id in field order and
 * throws at the first absent one, and the private constructor stores the results in final fields.
 * Library views are matched by id only, so the layout must declare them with the same classes, or
 * the typed assignments in bind throw ClassCastException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.sy277.app.R;

import me.bakumon.library.view.BulletinView;

public final class FPlusActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final BulletinView bv;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TableRow tr;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Takes thirteen arguments in the order bind resolves them. Adding a view to the layout means
   * extending this signature, the fields and the lookup chain together.
   */
  private FPlusActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull BulletinView bv, @NonNull CircleImageView civ, @NonNull ImageButton iBtnBack,
      @NonNull ImageView ivAction, @NonNull ImageView ivBottom, @NonNull ImageView ivCircle,
      @NonNull LinearLayout llContentLayout, @NonNull TableRow tr, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bv = bv;
    this.civ = civ;
    this.iBtnBack = iBtnBack;
    this.ivAction = ivAction;
    this.ivBottom = ivBottom;
    this.ivCircle = ivCircle;
    this.llContentLayout = llContentLayout;
    this.tr = tr;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_plus_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPlusActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks stop at the first null, so a layout missing several ids reports only the earliest
    // one in this sequence. For example, if civ and tvRecord are both absent, the message names
    // civ.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bv;
      BulletinView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tr;
      TableRow tr = ViewBindings.findChildViewById(rootView, id);
      if (tr == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new FPlusActiveBinding((LinearLayout) rootView, bg1, bv, civ, iBtnBack, ivAction,
          ivBottom, ivCircle, llContentLayout, tr, tvIntegral, tvName, tvRecord);
    }
    // getResourceName resolves the failing id to its full resource name for the message. The
    // NullPointerException thrown next is not caught here and propagates to whichever inflate or
    // bind call started the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
