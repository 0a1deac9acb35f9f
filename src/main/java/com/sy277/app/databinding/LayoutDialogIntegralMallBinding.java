/*
 * Binds a layout rooted at a LinearLayout that has nine required child views: two Buttons, a
 * FrameLayout, an ImageView, a LinearLayout and four TextViews. Callers reach each of them as a
 * final field. bind resolves the nine ids in the same order the fields are declared, and it builds
 * the binding only when all of them are present. The inflate overloads create the view tree and
 * delegate to bind. A single missing id stops binding with a NullPointerException that names that
 * id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_integral_mall.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogIntegralMallBinding implements ViewBinding {


    /**
     * Held privately and handed out by getRoot. The nine public fields are views found beneath
     * this root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field named {@code btn_cancel} in the root view.
     */
    @NonNull
    public final Button btnCancel;

    /**
     * The field named {@code btn_confirm} in the root view.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * The field named {@code fl_coupon} in the root view.
     */
    @NonNull
    public final FrameLayout flCoupon;

    /**
     * The field named {@code iv_good_image} in the root view.
     */
    @NonNull
    public final ImageView ivGoodImage;

    /**
     * The field named {@code ll_not_enough_points} in the root view.
     */
    @NonNull
    public final LinearLayout llNotEnoughPoints;

    /**
     * The field named {@code tv_good_integral} in the root view.
     */
    @NonNull
    public final TextView tvGoodIntegral;

    /**
     * The field named {@code tv_good_title} in the root view.
     */
    @NonNull
    public final TextView tvGoodTitle;

    /**
     * The field named {@code tv_tips_1} in the root view.
     */
    @NonNull
    public final TextView tvTips1;

    /**
     * The field named {@code tv_tips_2} in the root view.
     */
    @NonNull
    public final TextView tvTips2;

    /**
     * Called only from bind after all nine lookups have succeeded, so every field is non-null for
     * the whole life of the binding.
     */
    private LayoutDialogIntegralMallBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull FrameLayout flCoupon,
            @NonNull ImageView ivGoodImage,
            @NonNull LinearLayout llNotEnoughPoints,
            @NonNull TextView tvGoodIntegral,
            @NonNull TextView tvGoodTitle,
            @NonNull TextView tvTips1,
            @NonNull TextView tvTips2
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.flCoupon = flCoupon;
        this.ivGoodImage = ivGoodImage;
        this.llNotEnoughPoints = llNotEnoughPoints;
        this.tvGoodIntegral = tvGoodIntegral;
        this.tvGoodTitle = tvGoodTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is responsible for adding
        // the returned root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs. Attaching happens separately below, and only when attachToParent is true, in
        // which case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_dialog_integral_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogIntegralMallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each step sets id before searching, so breaking out at any step leaves id pointing at
        // the view that was missing.
        missingId:
        {
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id. Each null result ends the block at once, and the remaining lookups are
            // skipped.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.fl_coupon;
            FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.iv_good_image;
            ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodImage == null) {
                break missingId;
            }

            id = R.id.ll_not_enough_points;
            LinearLayout llNotEnoughPoints = ViewBindings.findChildViewById(rootView, id);
            if (llNotEnoughPoints == null) {
                break missingId;
            }

            id = R.id.tv_good_integral;
            TextView tvGoodIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodIntegral == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            // tv_tips_1 is checked before tv_tips_2. If only tv_tips_2 is missing, the first eight
            // lookups succeed and the error names tv_tips_2.
            id = R.id.tv_tips_1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tv_tips_2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout, even though all
            // nine children were found.
            return new LayoutDialogIntegralMallBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    flCoupon, ivGoodImage, llNotEnoughPoints, tvGoodIntegral, tvGoodTitle, tvTips1,
                    tvTips2);
        }
        // The full resource name, of the form package:id/entry, is appended to the fixed prefix to
        // build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
