/*
 * Binds the item_rebate_record layout. Under a LinearLayout root it holds a game icon ImageView,
 * an inner LinearLayout llRebateDetail, and four text views for game name, rebate status, recharge
 * amount and recharge time. inflate creates the view tree and hands its root to bind. bind looks
 * up each child in turn and returns a binding only if all six exist. The public fields are final
 * and set once, so a holder can keep the binding and reuse the same view references for every item
 * it shows.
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

import com.sy277.app.R;

public final class ItemRebateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llRebateDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRebateStatus;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeTime;

  private ItemRebateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull LinearLayout llRebateDetail,
      @NonNull TextView tvGameName, @NonNull TextView tvRebateStatus,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llRebateDetail = llRebateDetail;
    this.tvGameName = tvGameName;
    this.tvRebateStatus = tvRebateStatus;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the container
    // without adding it. inflate then returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_rebate_record, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The six lookups run in field-name order, and the first absent one stops the chain. For
    // example, if only tv_rebate_status is missing, the icon, detail and name views are found
    // first. The break then leaves id at R.id.tv_rebate_status, and the two recharge views are
    // never searched.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_rebate_detail;
      // Only descendants of rootView are searched, so llRebateDetail is always a view nested
      // inside the root.
      LinearLayout llRebateDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRebateDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rebate_status;
      TextView tvRebateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateStatus == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemRebateRecordBinding((LinearLayout) rootView, ivGameIcon, llRebateDetail,
          tvGameName, tvRebateStatus, tvRechargeAmount, tvRechargeTime);
    }
    // The thrown message carries the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
