/*
 * Binds the item_game_xh_recycle_list layout, rooted in a LinearLayout, to four typed child
 * fields. inflate creates the tree and defers to bind, which finds each child by ID before the
 * private constructor stores them. The first child that cannot be found stops binding with an
 * exception carrying its resource name.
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

public final class ItemGameXhRecycleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvXhAccount;

  @NonNull
  public final TextView tvXhRecharge;

  @NonNull
  public final TextView tvXhRecyclePrice;

  private ItemGameXhRecycleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull TextView tvXhAccount, @NonNull TextView tvXhRecharge,
      @NonNull TextView tvXhRecyclePrice) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvXhAccount = tvXhAccount;
    this.tvXhRecharge = tvXhRecharge;
    this.tvXhRecyclePrice = tvXhRecyclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without container layout params. The caller is
    // responsible for adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root even when a parent is given.
    // The parent then serves only to produce matching layout params.
    View root = inflater.inflate(R.layout.item_game_xh_recycle_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups go ll_left, tv_xh_account, tv_xh_recharge, tv_xh_recycle_price. If, say, only
    // tv_xh_recharge is absent, the first two succeed, id is left at R.id.tv_xh_recharge, and
    // tv_xh_recycle_price is never searched.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.tv_xh_recharge;
      TextView tvXhRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvXhRecharge == null) {
        break missingId;
      }

      id = R.id.tv_xh_recycle_price;
      TextView tvXhRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvXhRecyclePrice == null) {
        break missingId;
      }

      // Reached when all four lookups returned views. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemGameXhRecycleListBinding((LinearLayout) rootView, llLeft, tvXhAccount,
          tvXhRecharge, tvXhRecyclePrice);
    }
    // Resolves the numeric ID to its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
