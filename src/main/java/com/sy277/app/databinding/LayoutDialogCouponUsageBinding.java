/*
 * Inflates layout_dialog_coupon_usage and binds nine required descendants of its FrameLayout root:
 * a LinearLayout, seven TextViews and one untyped View. inflate produces the tree and always
 * passes the layout's root to bind. bind checks each id in sequence and builds the binding through
 * the private constructor only when every lookup succeeds. Any absent view aborts binding with a
 * NullPointerException naming that id, so callers can use every public field without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogCouponUsageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field is a container, so its children can be reached through the usual ViewGroup
     * methods.
     */
    @NonNull
    public final LinearLayout llUnEnableGames;

    @NonNull
    public final TextView tvAvailableRange;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvGetIt;

    @NonNull
    public final TextView tvGoDownload;

    @NonNull
    public final TextView tvUnEnableGames;

    @NonNull
    public final TextView tvUsage;

    @NonNull
    public final TextView tvValidityPeriod;

    /**
     * Declared as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View viewMidLine;

    /**
     * The constructor is private; bind is its only caller, and it passes views already checked for
     * null.
     */
    private LayoutDialogCouponUsageBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llUnEnableGames, @NonNull TextView tvAvailableRange,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvGetIt, @NonNull TextView tvGoDownload,
            @NonNull TextView tvUnEnableGames, @NonNull TextView tvUsage, @NonNull TextView tvValidityPeriod,
            @NonNull View viewMidLine) {
        this.rootView = rootView;
        this.llUnEnableGames = llUnEnableGames;
        this.tvAvailableRange = tvAvailableRange;
        this.tvDialogTitle = tvDialogTitle;
        this.tvGetIt = tvGetIt;
        this.tvGoDownload = tvGoDownload;
        this.tvUnEnableGames = tvUnEnableGames;
        this.tvUsage = tvUsage;
        this.tvValidityPeriod = tvValidityPeriod;
        this.viewMidLine = viewMidLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCouponUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the root are not applied from a container,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCouponUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root itself, which
        // bind needs. Attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_dialog_coupon_usage, parent, false);
        if (attachToParent) {
            // A true value with a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCouponUsageBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // The checks run top to bottom and stop at the first null. For example, if tv_usage and
        // view_mid_line are both absent, tv_usage is reached first and is the one reported.
        missingId: {
            id = R.id.ll_un_enable_games;
            // Each typed assignment casts the found view, so a view with this id that is not a
            // LinearLayout throws ClassCastException instead of being reported as missing.
            LinearLayout llUnEnableGames = ViewBindings.findChildViewById(rootView, id);
            if (llUnEnableGames == null) {
                break missingId;
            }

            id = R.id.tv_available_range;
            TextView tvAvailableRange = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableRange == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_get_it;
            TextView tvGetIt = ViewBindings.findChildViewById(rootView, id);
            if (tvGetIt == null) {
                break missingId;
            }

            id = R.id.tv_go_download;
            TextView tvGoDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvGoDownload == null) {
                break missingId;
            }

            id = R.id.tv_un_enable_games;
            TextView tvUnEnableGames = ViewBindings.findChildViewById(rootView, id);
            if (tvUnEnableGames == null) {
                break missingId;
            }

            id = R.id.tv_usage;
            TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvUsage == null) {
                break missingId;
            }

            id = R.id.tv_validity_period;
            TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityPeriod == null) {
                break missingId;
            }

            id = R.id.view_mid_line;
            // Because the target type is plain View, any widget carrying this id passes; only its
            // absence can fail here.
            View viewMidLine = ViewBindings.findChildViewById(rootView, id);
            if (viewMidLine == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new LayoutDialogCouponUsageBinding((FrameLayout) rootView, llUnEnableGames,
                    tvAvailableRange, tvDialogTitle, tvGetIt, tvGoDownload, tvUnEnableGames, tvUsage,
                    tvValidityPeriod, viewMidLine);
        }
        // This line is reached only after a break; getResourceName converts the last tried id to
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
