/*
 * Holds typed references to the views of the rebate item detail layout, so callers reach its three
 * buttons, the two-button container, the role-id table row and the text views without repeated
 * lookups. Either inflate overload reads layout_rebate_item_detail and hands the new root to bind.
 * bind looks up all sixteen children by id in a fixed order and builds the instance only when
 * every one is found. A missing child stops the lookups at the first gap and raises a
 * NullPointerException that names that child's resource.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutRebateItemDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final Button btnAction2;

  @NonNull
  public final LinearLayout llTwoButtons;

  @NonNull
  public final TableRow trRoleId;

  @NonNull
  public final TextView tvApplyReward;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameServer;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStrRoleId;

  @NonNull
  public final TextView tvXhAccount;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * its lookup returned non-null.
   */
  private LayoutRebateItemDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnAction1, @NonNull Button btnAction2, @NonNull LinearLayout llTwoButtons,
      @NonNull TableRow trRoleId, @NonNull TextView tvApplyReward, @NonNull TextView tvApplyTime,
      @NonNull TextView tvGameName, @NonNull TextView tvGameServer, @NonNull TextView tvMark,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvRoleId, @NonNull TextView tvRoleName, @NonNull TextView tvStrRoleId,
      @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.llTwoButtons = llTwoButtons;
    this.trRoleId = trRoleId;
    this.tvApplyReward = tvApplyReward;
    this.tvApplyTime = tvApplyTime;
    this.tvGameName = tvGameName;
    this.tvGameServer = tvGameServer;
    this.tvMark = tvMark;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRoleId = tvRoleId;
    this.tvRoleName = tvRoleName;
    this.tvStrRoleId = tvStrRoleId;
    this.tvXhAccount = tvXhAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRebateItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRebateItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants to attach. Passing parent still
    // lets the root get layout parameters suited to that parent, and the explicit addView below
    // does the attaching. This way the returned root is always the inflated layout rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_rebate_item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRebateItemDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while full success
    // returns from inside, so reaching the code past the block always means a view was missing.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.ll_two_buttons;
      LinearLayout llTwoButtons = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButtons == null) {
        break missingId;
      }

      id = R.id.tr_role_id;
      TableRow trRoleId = ViewBindings.findChildViewById(rootView, id);
      if (trRoleId == null) {
        break missingId;
      }

      id = R.id.tv_apply_reward;
      TextView tvApplyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReward == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_server;
      TextView tvGameServer = ViewBindings.findChildViewById(rootView, id);
      if (tvGameServer == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_mark, the lookups from btn_action through tv_game_server
      // succeed, id is left at R.id.tv_mark, and the thrown message names that resource.
      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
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

      id = R.id.tv_role_id;
      TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleId == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_str_role_id;
      TextView tvStrRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvStrRoleId == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; a root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new LayoutRebateItemDetailBinding((LinearLayout) rootView, btnAction, btnAction1,
          btnAction2, llTwoButtons, trRoleId, tvApplyReward, tvApplyTime, tvGameName, tvGameServer,
          tvMark, tvRechargeAmount, tvRechargeTime, tvRoleId, tvRoleName, tvStrRoleId, tvXhAccount);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
