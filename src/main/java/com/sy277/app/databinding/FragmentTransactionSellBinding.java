/*
 * Gives typed access to the views of the fragment_transaction_sell layout, so fragment code can
 * use the price field, the confirm button, the thumbnail list and the rest without calling
 * findViewById itself. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child by ID and passes them all to the private constructor, so inflate
 * and bind are the only ways to get an instance. The root is cast to LinearLayout, so the layout's
 * top element has to be one. If any ID is absent, bind throws and no partly filled object is
 * returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Each instance belongs to one inflated view tree. Its fields are final, so inflating the layout
 * again needs a new instance, not an update of an old one.
 */
public final class FragmentTransactionSellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmSell;

    @NonNull
    public final EditText etTransactionGameServer;

    @NonNull
    public final EditText etTransactionPrice;

    @NonNull
    public final ImageView ivArrowGame;

    @NonNull
    public final ImageView ivArrowXhName;

    @NonNull
    public final LinearLayout llAddGame;

    @NonNull
    public final LinearLayout llAddXhName;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llWriteDescription;

    @NonNull
    public final LinearLayout llWriteSecondaryPassword;

    @NonNull
    public final LinearLayout llWriteTitle;

    @NonNull
    public final RecyclerView recyclerViewThumbnail;

    /**
     * This fee label is the only view this binding has that the deal-form binding below lacks.
     * Code shared between the two forms cannot count on it.
     */
    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvTransactionDescription;

    @NonNull
    public final TextView tvTransactionGamename;

    @NonNull
    public final TextView tvTransactionGotGold;

    @NonNull
    public final TextView tvTransactionSecondaryPassword;

    @NonNull
    public final TextView tvTransactionTitle;

    @NonNull
    public final TextView tvTransactionXhName;

    /**
     * Only bind calls this, after every lookup has succeeded. Many parameters share a type, such
     * as nine TextView or LinearLayout arguments, so a swapped argument in the bind call would
     * still compile and silently bind the wrong view.
     */
    private FragmentTransactionSellBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmSell,
            @NonNull EditText etTransactionGameServer, @NonNull EditText etTransactionPrice,
            @NonNull ImageView ivArrowGame, @NonNull ImageView ivArrowXhName, @NonNull LinearLayout llAddGame,
            @NonNull LinearLayout llAddXhName, @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llWriteDescription, @NonNull LinearLayout llWriteSecondaryPassword,
            @NonNull LinearLayout llWriteTitle, @NonNull RecyclerView recyclerViewThumbnail,
            @NonNull TextView tvFee, @NonNull TextView tvTransactionDescription,
            @NonNull TextView tvTransactionGamename, @NonNull TextView tvTransactionGotGold,
            @NonNull TextView tvTransactionSecondaryPassword, @NonNull TextView tvTransactionTitle,
            @NonNull TextView tvTransactionXhName) {
        this.rootView = rootView;
        this.btnConfirmSell = btnConfirmSell;
        this.etTransactionGameServer = etTransactionGameServer;
        this.etTransactionPrice = etTransactionPrice;
        this.ivArrowGame = ivArrowGame;
        this.ivArrowXhName = ivArrowXhName;
        this.llAddGame = llAddGame;
        this.llAddXhName = llAddXhName;
        this.llContentLayout = llContentLayout;
        this.llWriteDescription = llWriteDescription;
        this.llWriteSecondaryPassword = llWriteSecondaryPassword;
        this.llWriteTitle = llWriteTitle;
        this.recyclerViewThumbnail = recyclerViewThumbnail;
        this.tvFee = tvFee;
        this.tvTransactionDescription = tvTransactionDescription;
        this.tvTransactionGamename = tvTransactionGamename;
        this.tvTransactionGotGold = tvTransactionGotGold;
        this.tvTransactionSecondaryPassword = tvTransactionSecondaryPassword;
        this.tvTransactionTitle = tvTransactionTitle;
        this.tvTransactionXhName = tvTransactionXhName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is narrowed from View to LinearLayout. This is allowed because Java
        // permits covariant returns on interface methods, so callers can use LinearLayout methods
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams from the root's XML layout
        // attributes. Whoever later adds getRoot to a container has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams. attachToRoot stays
        // false because inflating with true would return the parent instead of the inflated root,
        // and bind needs the inflated root.
        View root = inflater.inflate(R.layout.fragment_transaction_sell, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Inflation does not check that the expected views exist, so bind does that before any
        // field can be read.
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionSellBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup jumps out of this labeled block to the error code after it. Reaching
        // the return inside the block means all 19 lookups found a view.
        missingId: {
            // id is updated before each lookup so that after a break it still holds the failing
            // ID. For example, if only the fee label were absent, id would hold the tvFee ID when
            // control leaves the block.
            id = R.id.btn_confirm_sell;
            // The generic findChildViewById takes its return type from the assignment, so a view
            // whose class does not match the declared type fails with a ClassCastException here.
            // It is not reported as missing.
            Button btnConfirmSell = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmSell == null) {
                break missingId;
            }

            id = R.id.et_transaction_game_server;
            EditText etTransactionGameServer = ViewBindings.findChildViewById(rootView, id);
            if (etTransactionGameServer == null) {
                break missingId;
            }

            id = R.id.et_transaction_price;
            EditText etTransactionPrice = ViewBindings.findChildViewById(rootView, id);
            if (etTransactionPrice == null) {
                break missingId;
            }

            id = R.id.iv_arrow_game;
            ImageView ivArrowGame = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowGame == null) {
                break missingId;
            }

            id = R.id.iv_arrow_xh_name;
            ImageView ivArrowXhName = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowXhName == null) {
                break missingId;
            }

            id = R.id.ll_add_game;
            LinearLayout llAddGame = ViewBindings.findChildViewById(rootView, id);
            if (llAddGame == null) {
                break missingId;
            }

            id = R.id.ll_add_xh_name;
            LinearLayout llAddXhName = ViewBindings.findChildViewById(rootView, id);
            if (llAddXhName == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_write_description;
            LinearLayout llWriteDescription = ViewBindings.findChildViewById(rootView, id);
            if (llWriteDescription == null) {
                break missingId;
            }

            id = R.id.ll_write_secondary_password;
            LinearLayout llWriteSecondaryPassword = ViewBindings.findChildViewById(rootView, id);
            if (llWriteSecondaryPassword == null) {
                break missingId;
            }

            id = R.id.ll_write_title;
            LinearLayout llWriteTitle = ViewBindings.findChildViewById(rootView, id);
            if (llWriteTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView_thumbnail;
            RecyclerView recyclerViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewThumbnail == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_transaction_description;
            TextView tvTransactionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDescription == null) {
                break missingId;
            }

            id = R.id.tv_transaction_gamename;
            TextView tvTransactionGamename = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionGamename == null) {
                break missingId;
            }

            id = R.id.tv_transaction_got_gold;
            TextView tvTransactionGotGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionGotGold == null) {
                break missingId;
            }

            id = R.id.tv_transaction_secondary_password;
            TextView tvTransactionSecondaryPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionSecondaryPassword == null) {
                break missingId;
            }

            id = R.id.tv_transaction_title;
            TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction_xh_name;
            TextView tvTransactionXhName = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionXhName == null) {
                break missingId;
            }

            // The cast runs only after every child is found. A root that is not a LinearLayout
            // throws ClassCastException here, even when all IDs are present.
            return new FragmentTransactionSellBinding((LinearLayout) rootView, btnConfirmSell,
                    etTransactionGameServer, etTransactionPrice, ivArrowGame, ivArrowXhName, llAddGame,
                    llAddXhName, llContentLayout, llWriteDescription, llWriteSecondaryPassword, llWriteTitle,
                    recyclerViewThumbnail, tvFee, tvTransactionDescription, tvTransactionGamename, tvTransactionGotGold,
                    tvTransactionSecondaryPassword, tvTransactionTitle, tvTransactionXhName);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout out of step with this class is caught when bind runs, not
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
