/*
 * Gives typed access to the views of the transaction purchase layout: a confirm-pay button, a
 * rounded image, a list and four text labels under a LinearLayout root. inflate creates the tree
 * from R.layout.fragment_transaction_buy and always finishes through bind. bind resolves each of
 * the eight child ids and throws if one is missing, so a binding never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentTransactionBuyBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTitle;

  /**
   * Only bind calls this, and only once all lookups have returned non-null views.
   */
  private FragmentTransactionBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ClipRoundImageView ivTransactionImage,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rlv, @NonNull TextView tvTips,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTitle) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivTransactionImage = ivTransactionImage;
    this.llContentLayout = llContentLayout;
    this.rlv = rlv;
    this.tvTips = tvTips;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, giving a detached tree without container layout
   * params.
   */
  @NonNull
  public static FragmentTransactionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so its layout params are still
   * applied while attaching stays under this method's control. A true flag with a null parent
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentTransactionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check that finds no view jumps past the constructor call to the error path, with id
    // still set to the id just searched. If, say, rlv is absent, the loop never reaches tv_tips
    // and the error names rlv.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_transaction_image;
      // Found by id like the other views, but typed as the app's ClipRoundImageView, so the view
      // in the layout must be of that type.
      ClipRoundImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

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

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // makes this throw ClassCastException.
      return new FragmentTransactionBuyBinding((LinearLayout) rootView, btnConfirmPay,
          ivTransactionImage, llContentLayout, rlv, tvTips, tvTransactionGameName,
          tvTransactionPrice, tvTransactionTitle);
    }
    // The resource name rather than the raw integer goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
