/*
 * Collects six views from dlg_detail_fuli (a ConstraintLayout, an ImageButton, an ImageView and
 * three TextViews) beneath its root LinearLayout. The two inflate overloads differ only in whether
 * a parent is given; both end in bind, which resolves each id in turn and builds the object only
 * when all six are found. The fields are final and set once in the private constructor, so a
 * binding always refers to the tree it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for dlg_detail_fuli; every listed view is required and non-null once bound.
 */
public final class DlgDetailFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFuliCoin;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRate;

  private DlgDetailFuliBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFuliCoin, @NonNull ImageButton iBtnClose,
      @NonNull ImageView ivVipCard, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.clFuliCoin = clFuliCoin;
    this.iBtnClose = iBtnClose;
    this.ivVipCard = ivVipCard;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDetailFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent yet and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDetailFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the root is added to it
    // only by the addView call that follows.
    View root = inflater.inflate(R.layout.dlg_detail_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDetailFuliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clFuliCoin is looked up as a direct ConstraintLayout; if the view with this id is another
      // type, the generic assignment fails with ClassCastException rather than yielding null.
      id = R.id.clFuliCoin;
      ConstraintLayout clFuliCoin = ViewBindings.findChildViewById(rootView, id);
      if (clFuliCoin == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.ivVipCard;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported. If tvAmount, tvBalance and tvRate are all absent,
      // the message names tvAmount, since the break happens before id moves on.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, so no constructor
      // argument can be null.
      return new DlgDetailFuliBinding((LinearLayout) rootView, clFuliCoin, iBtnClose, ivVipCard,
          tvAmount, tvBalance, tvRate);
    }
    // A missing tvRate, for example, yields a message ending in "id/tvRate", which points straight
    // at the layout that lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
