/*
 * Binds the item_transaction_list layout: a LinearLayout root, a ClipRoundImageView and five text
 * views. bind resolves the image and the text views by id and throws a NullPointerException naming
 * the first one that is absent. The root is exposed twice: as the private rootView_, which getRoot
 * returns, and as the public rootView field. Both hold the same object, so callers may use either.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionListBinding implements ViewBinding {
  /**
   * Backs getRoot; it is always the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  /**
   * Not filled by a child lookup: bind stores the cast argument here, so this is the root itself,
   * identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  /**
   * The first and third parameters receive the same view. Their order still matters, because the
   * first feeds getRoot and the third feeds the public rootView field.
   */
  private ItemTransactionListBinding(@NonNull LinearLayout rootView_,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge) {
    this.rootView_ = rootView_;
    this.ivTransactionImage = ivTransactionImage;
    this.rootView = rootView;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      // The cast runs only after the image lookup succeeds, so a missing image is reported as a
      // NullPointerException even when the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_xh_recharge;
      TextView tvTransactionXhRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      // The parameter is cast again for the private root, while the local rootView_ from the
      // earlier cast fills the public rootView field; both name one view.
      return new ItemTransactionListBinding((LinearLayout) rootView, ivTransactionImage, rootView_,
          tvTransactionGameName, tvTransactionPrice, tvTransactionTime, tvTransactionTitle,
          tvTransactionXhRecharge);
    }
    // id is always assigned here: every break follows an assignment, and this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
