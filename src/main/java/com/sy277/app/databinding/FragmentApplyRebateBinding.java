/*
 * Holds typed references to the views of the fragment_apply_rebate layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up twenty-eight
 * child views by ID in a fixed order. It either builds the binding from all of them or throws at
 * the first one that is absent, so an instance never holds a null view. After construction the
 * object keeps only final fields, and getRoot returns the same view that was passed to bind.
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full missing-view check.
 */
public final class FragmentApplyRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAccepting;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final Button btnFailure;

    @NonNull
    public final Button btnPending;

    @NonNull
    public final Button btnRevocation;

    @NonNull
    public final EditText etExtentsInfo;

    @NonNull
    public final EditText etGameRoleId;

    @NonNull
    public final EditText etGameRoleName;

    @NonNull
    public final EditText etGameServer;

    @NonNull
    public final EditText etRechargeAmount;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivChooseGame;

    @NonNull
    public final ImageView ivClosed;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llExtentsInfo;

    @NonNull
    public final LinearLayout llGameReward;

    @NonNull
    public final LinearLayout llGraphicGuide;

    @NonNull
    public final LinearLayout llMaxAmount;

    @NonNull
    public final LinearLayout llRoleId;

    @NonNull
    public final TableRow trDetail;

    @NonNull
    public final TextView tvGameReward;

    @NonNull
    public final TextView tvGameRoleId;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMaxAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRechargeTime;

    @NonNull
    public final TextView tvXhAccount;

    /**
     * Only stores its arguments; bind guarantees that each argument is non-null before calling
     * this.
     */
    private FragmentApplyRebateBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccepting,
            @NonNull Button btnCommit, @NonNull Button btnComplete, @NonNull Button btnFailure,
            @NonNull Button btnPending, @NonNull Button btnRevocation, @NonNull EditText etExtentsInfo,
            @NonNull EditText etGameRoleId, @NonNull EditText etGameRoleName, @NonNull EditText etGameServer,
            @NonNull EditText etRechargeAmount, @NonNull FrameLayout flContainer, @NonNull ImageView ivChooseGame,
            @NonNull ImageView ivClosed, @NonNull ImageView ivIcon, @NonNull LinearLayout llExtentsInfo,
            @NonNull LinearLayout llGameReward, @NonNull LinearLayout llGraphicGuide,
            @NonNull LinearLayout llMaxAmount, @NonNull LinearLayout llRoleId, @NonNull TableRow trDetail,
            @NonNull TextView tvGameReward, @NonNull TextView tvGameRoleId, @NonNull TextView tvHistory,
            @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvRechargeTime,
            @NonNull TextView tvXhAccount) {
        this.rootView = rootView;
        this.btnAccepting = btnAccepting;
        this.btnCommit = btnCommit;
        this.btnComplete = btnComplete;
        this.btnFailure = btnFailure;
        this.btnPending = btnPending;
        this.btnRevocation = btnRevocation;
        this.etExtentsInfo = etExtentsInfo;
        this.etGameRoleId = etGameRoleId;
        this.etGameRoleName = etGameRoleName;
        this.etGameServer = etGameServer;
        this.etRechargeAmount = etRechargeAmount;
        this.flContainer = flContainer;
        this.ivChooseGame = ivChooseGame;
        this.ivClosed = ivClosed;
        this.ivIcon = ivIcon;
        this.llExtentsInfo = llExtentsInfo;
        this.llGameReward = llGameReward;
        this.llGraphicGuide = llGraphicGuide;
        this.llMaxAmount = llMaxAmount;
        this.llRoleId = llRoleId;
        this.trDetail = trDetail;
        this.tvGameReward = tvGameReward;
        this.tvGameRoleId = tvGameRoleId;
        this.tvHistory = tvHistory;
        this.tvMaxAmount = tvMaxAmount;
        this.tvName = tvName;
        this.tvRechargeTime = tvRechargeTime;
        this.tvXhAccount = tvXhAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here, even when attachToParent is true, so that inflate returns the
        // layout's own root rather than the parent. The parent is still used to build layout
        // params, and attaching is done explicitly below so that bind receives the right view.
        View root = inflater.inflate(R.layout.fragment_apply_rebate, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the parent's last child, using the layout params it
            // received from inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplyRebateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break out of this labelled block skips the return and reaches the throw below, with
        // id still set to the ID that failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // in this order is reported.
            id = R.id.btn_accepting;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has this ID. The result is assigned to the declared type without a check, so a view
            // with this ID but another class fails with a ClassCastException.
            Button btnAccepting = ViewBindings.findChildViewById(rootView, id);
            if (btnAccepting == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.btn_failure;
            Button btnFailure = ViewBindings.findChildViewById(rootView, id);
            if (btnFailure == null) {
                break missingId;
            }

            id = R.id.btn_pending;
            Button btnPending = ViewBindings.findChildViewById(rootView, id);
            if (btnPending == null) {
                break missingId;
            }

            id = R.id.btn_revocation;
            Button btnRevocation = ViewBindings.findChildViewById(rootView, id);
            if (btnRevocation == null) {
                break missingId;
            }

            id = R.id.et_extents_info;
            EditText etExtentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (etExtentsInfo == null) {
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

            id = R.id.et_recharge_amount;
            EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (etRechargeAmount == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_choose_game;
            ImageView ivChooseGame = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseGame == null) {
                break missingId;
            }

            id = R.id.iv_closed;
            ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
            if (ivClosed == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_extents_info;
            LinearLayout llExtentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llExtentsInfo == null) {
                break missingId;
            }

            id = R.id.ll_game_reward;
            LinearLayout llGameReward = ViewBindings.findChildViewById(rootView, id);
            if (llGameReward == null) {
                break missingId;
            }

            id = R.id.ll_graphic_guide;
            LinearLayout llGraphicGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGraphicGuide == null) {
                break missingId;
            }

            id = R.id.ll_max_amount;
            LinearLayout llMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (llMaxAmount == null) {
                break missingId;
            }

            id = R.id.ll_role_id;
            LinearLayout llRoleId = ViewBindings.findChildViewById(rootView, id);
            if (llRoleId == null) {
                break missingId;
            }

            // Example of a missing view: if this ID is not in the layout, the earlier lookups
            // succeed, id equals R.id.trDetail, and the break leads to an exception that names
            // trDetail.
            id = R.id.trDetail;
            TableRow trDetail = ViewBindings.findChildViewById(rootView, id);
            if (trDetail == null) {
                break missingId;
            }

            id = R.id.tv_game_reward;
            TextView tvGameReward = ViewBindings.findChildViewById(rootView, id);
            if (tvGameReward == null) {
                break missingId;
            }

            id = R.id.tv_game_role_id;
            TextView tvGameRoleId = ViewBindings.findChildViewById(rootView, id);
            if (tvGameRoleId == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_max_amount;
            TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recharge_time;
            TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTime == null) {
                break missingId;
            }

            id = R.id.tv_xh_account;
            TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvXhAccount == null) {
                break missingId;
            }

            // The cast assumes that the bound root is a LinearLayout. Passing a root of another
            // type to bind throws a ClassCastException here, after all the lookups have succeeded.
            return new FragmentApplyRebateBinding((LinearLayout) rootView, btnAccepting, btnCommit, btnComplete,
                    btnFailure, btnPending, btnRevocation, etExtentsInfo, etGameRoleId, etGameRoleName, etGameServer,
                    etRechargeAmount, flContainer, ivChooseGame, ivClosed, ivIcon, llExtentsInfo, llGameReward,
                    llGraphicGuide, llMaxAmount, llRoleId, trDetail, tvGameReward, tvGameRoleId, tvHistory,
                    tvMaxAmount, tvName, tvRechargeTime, tvXhAccount);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form, such
        // as an entry ending in id/tv_history, so the message shows a readable name instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends every failed lookup, and is reached only by a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
