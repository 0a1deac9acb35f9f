/*
 * Binds the fragment_transfer_action layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up fourteen required child views by id
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * an instance always points at the same views. A missing child makes bind throw before any
 * instance exists, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentTransferActionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etGameRoleId;

  @NonNull
  public final EditText etGameRoleName;

  @NonNull
  public final EditText etGameServer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivChooseXhAccount;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llTransferRequirements;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTransferIssue;

  @NonNull
  public final TextView tvTransferRequirements;

  @NonNull
  public final TextView tvTransferReward;

  @NonNull
  public final TextView tvXhAccount;

  private FragmentTransferActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etGameRoleId, @NonNull EditText etGameRoleName,
      @NonNull EditText etGameServer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivChooseXhAccount, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llTransferRequirements, @NonNull TextView tvAccount,
      @NonNull TextView tvTitle1, @NonNull TextView tvTransferIssue,
      @NonNull TextView tvTransferRequirements, @NonNull TextView tvTransferReward,
      @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etGameRoleId = etGameRoleId;
    this.etGameRoleName = etGameRoleName;
    this.etGameServer = etGameServer;
    this.flContainer = flContainer;
    this.ivChooseXhAccount = ivChooseXhAccount;
    this.llKefu = llKefu;
    this.llTransferRequirements = llTransferRequirements;
    this.tvAccount = tvAccount;
    this.tvTitle1 = tvTitle1;
    this.tvTransferIssue = tvTransferIssue;
    this.tvTransferRequirements = tvTransferRequirements;
    this.tvTransferReward = tvTransferReward;
    this.tvXhAccount = tvXhAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is left
    // false here and done by addView below. With true, inflate would return the parent instead of
    // the layout's root, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.fragment_transfer_action, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception is thrown with
      // the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferActionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it at that id,
    // and the code after the block turns it into a resource name for the message.
    int id;
    // Each step sets id before searching, so the first missing view ends the block and later ids
    // are never searched. For example, if tv_account is absent, the eight earlier lookups succeed
    // and the exception names tv_account.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views beneath rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_game_role_id;
      EditText etGameRoleId = ViewBindings.findChildViewById(rootView, id);
      if (etGameRoleId == null) {
        break missingId;
      }

      id = R.id.et_game_role_name;
      EditText etGameRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etGameRoleName == null) {
        break missingId;
      }

      id = R.id.et_game_server;
      EditText etGameServer = ViewBindings.findChildViewById(rootView, id);
      if (etGameServer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_choose_xh_account;
      ImageView ivChooseXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseXhAccount == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_transfer_requirements;
      LinearLayout llTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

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

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout. Any other root throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentTransferActionBinding((LinearLayout) rootView, btnCommit, etGameRoleId,
          etGameRoleName, etGameServer, flContainer, ivChooseXhAccount, llKefu,
          llTransferRequirements, tvAccount, tvTitle1, tvTransferIssue, tvTransferRequirements,
          tvTransferReward, tvXhAccount);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; they get either all views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
