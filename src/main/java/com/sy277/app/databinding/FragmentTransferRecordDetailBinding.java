/*
 * Binds the fragment_transfer_record_detail layout to typed fields. Both inflate overloads end in
 * bind, which searches the inflated tree for twenty-two required views in a fixed order. bind
 * passes the views, with the root, to the private constructor, which stores them in final fields.
 * The binding holds no other state, and a missing view makes bind throw instead of returning
 * anything. Two of the fields are SuperButton from com.allen.library rather than TextView, so code
 * that fills this screen must use that type's API for them.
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

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class FragmentTransferRecordDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idText1;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Looked up with the same R.id constant that the transfer action binding uses. Lookups are
   * scoped to each binding's own tree, so the shared id resolves to a different view in each.
   */
  @NonNull
  public final LinearLayout llTransferRequirements;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared as SuperButton although its name starts with tv. The type comes from the lookup in
   * bind, and a view of another class under tv_code_copy fails the cast there.
   */
  @NonNull
  public final SuperButton tvCodeCopy;

  @NonNull
  public final TextView tvCodeUsage;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransferAccount;

  @NonNull
  public final TextView tvTransferEndTime;

  @NonNull
  public final TextView tvTransferIssue;

  @NonNull
  public final TextView tvTransferRequirements;

  @NonNull
  public final TextView tvTransferReward;

  @NonNull
  public final TextView tvTransferRoleId;

  @NonNull
  public final TextView tvTransferRoleName;

  @NonNull
  public final TextView tvTransferServername;

  @NonNull
  public final TextView tvTransferTotal;

  @NonNull
  public final TextView tvTransferXhUsername;

  @NonNull
  public final TextView tvTxtEnd;

  /**
   * Also a SuperButton despite the tv prefix, so it is not interchangeable with the TextView
   * fields around it.
   */
  @NonNull
  public final SuperButton tvTxtTime;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private FragmentTransferRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idText1, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTransferRequirements, @NonNull TextView tvCode,
      @NonNull SuperButton tvCodeCopy, @NonNull TextView tvCodeUsage, @NonNull TextView tvKefu,
      @NonNull TextView tvTips, @NonNull TextView tvTransferAccount,
      @NonNull TextView tvTransferEndTime, @NonNull TextView tvTransferIssue,
      @NonNull TextView tvTransferRequirements, @NonNull TextView tvTransferReward,
      @NonNull TextView tvTransferRoleId, @NonNull TextView tvTransferRoleName,
      @NonNull TextView tvTransferServername, @NonNull TextView tvTransferTotal,
      @NonNull TextView tvTransferXhUsername, @NonNull TextView tvTxtEnd,
      @NonNull SuperButton tvTxtTime) {
    this.rootView = rootView;
    this.idText1 = idText1;
    this.llCode = llCode;
    this.llContentLayout = llContentLayout;
    this.llTime = llTime;
    this.llTransferRequirements = llTransferRequirements;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCodeUsage = tvCodeUsage;
    this.tvKefu = tvKefu;
    this.tvTips = tvTips;
    this.tvTransferAccount = tvTransferAccount;
    this.tvTransferEndTime = tvTransferEndTime;
    this.tvTransferIssue = tvTransferIssue;
    this.tvTransferRequirements = tvTransferRequirements;
    this.tvTransferReward = tvTransferReward;
    this.tvTransferRoleId = tvTransferRoleId;
    this.tvTransferRoleName = tvTransferRoleName;
    this.tvTransferServername = tvTransferServername;
    this.tvTransferTotal = tvTransferTotal;
    this.tvTransferXhUsername = tvTransferXhUsername;
    this.tvTxtEnd = tvTxtEnd;
    this.tvTxtTime = tvTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root, which bind needs.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_record_detail, parent, false);
    if (attachToParent) {
      // Done manually so the returned root stays the inflated layout; bind still runs after this,
      // so a missing view throws with the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name whichever lookup
    // failed.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if tv_txt_time is
    // absent, the twenty-one earlier lookups all succeed, the break leaves id at tv_txt_time, and
    // the exception names it.
    missingId: {
      id = R.id.id_text_1;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself never matches here.
      TextView idText1 = ViewBindings.findChildViewById(rootView, id);
      if (idText1 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_transfer_requirements;
      LinearLayout llTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      // The result is cast to SuperButton on assignment, so the view at tv_code_copy must be that
      // class or this line throws ClassCastException.
      SuperButton tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_code_usage;
      TextView tvCodeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeUsage == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account;
      TextView tvTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_end_time;
      TextView tvTransferEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferEndTime == null) {
        break missingId;
      }

      // This id, along with ll_transfer_requirements, tv_transfer_requirements and
      // tv_transfer_reward, also appears in the transfer action binding; each binding searches
      // only the tree it was given.
      id = R.id.tv_transfer_issue;
      TextView tvTransferIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIssue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_requirements;
      TextView tvTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reward;
      TextView tvTransferReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferReward == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_id;
      TextView tvTransferRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRoleId == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_name;
      TextView tvTransferRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRoleName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_servername;
      TextView tvTransferServername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferServername == null) {
        break missingId;
      }

      id = R.id.tv_transfer_total;
      TextView tvTransferTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotal == null) {
        break missingId;
      }

      id = R.id.tv_transfer_xh_username;
      TextView tvTransferXhUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferXhUsername == null) {
        break missingId;
      }

      id = R.id.tv_txt_end;
      TextView tvTxtEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtEnd == null) {
        break missingId;
      }

      id = R.id.tv_txt_time;
      // The last required lookup; once it passes, every constructor argument is known to be
      // non-null.
      SuperButton tvTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentTransferRecordDetailBinding((LinearLayout) rootView, idText1, llCode,
          llContentLayout, llTime, llTransferRequirements, tvCode, tvCodeCopy, tvCodeUsage, tvKefu,
          tvTips, tvTransferAccount, tvTransferEndTime, tvTransferIssue, tvTransferRequirements,
          tvTransferReward, tvTransferRoleId, tvTransferRoleName, tvTransferServername,
          tvTransferTotal, tvTransferXhUsername, tvTxtEnd, tvTxtTime);
    }
    // Only a break reaches this line, so id is exactly the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
