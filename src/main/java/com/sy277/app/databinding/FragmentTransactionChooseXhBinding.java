/*
 * Binds the views of the layout for choosing a game entry in a transaction: a confirm button, a
 * game image, a name label and a list, inside a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_transaction_choose_xh and calls bind. bind finds each of the five child views
 * by id, or throws naming the first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentTransactionChooseXhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private constructor; bind is its only caller, after all five lookups have succeeded.
   */
  private FragmentTransactionChooseXhBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivGameImage,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivGameImage = ivGameImage;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root stays detached.
   */
  @NonNull
  public static FragmentTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true throws NullPointerException at addView. With a
   * non-null parent, the inflater only takes layout params from it.
   */
  @NonNull
  public static FragmentTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_choose_xh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionChooseXhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the five lookups decides which id the exception reports when several views are
    // missing: the earliest one in this sequence wins.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_game_image;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentTransactionChooseXhBinding((LinearLayout) rootView, btnConfirm, ivGameImage,
          llContentLayout, recyclerView, tvGameName);
    }
    // id still holds the value from the lookup that broke out, and is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
