/*
 * Binds the four child views of the fragment_buy_coupon layout under a LinearLayout root: a
 * QMUIRoundButton, an AppCompatImageView, a LinearLayout and a RecyclerView. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each view by ID in a fixed order and
 * returns a binding with no null fields, or throws at the first ID it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentBuyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view from the QMUI library rather than a platform widget, so the layout must declare that
     * class, or a subclass of it, for this ID.
     */
    @NonNull
    public final QMUIRoundButton btnBuy;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Private; bind is the only caller and passes a non-null value for every argument.
     */
    private FragmentBuyCouponBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnBuy,
            @NonNull AppCompatImageView iv, @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.iv = iv;
        this.llContentLayout = llContentLayout;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attachToRoot argument is false so that bind receives the layout root. parent is
        // still passed, which lets inflation build layout params from it, and it must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_buy_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // When any lookup returns null, control breaks to the code after this block with id set to
        // that view's ID.
        missingId: {
            id = R.id.btnBuy;
            QMUIRoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            // If the layout's view with this ID is not an AppCompatImageView or a subclass of it,
            // the unchecked assignment fails with a ClassCastException.
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // The cast assumes that the root is a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentBuyCouponBinding((LinearLayout) rootView, btnBuy, iv, llContentLayout, rlv);
        }
        // Converts the failing numeric ID into its resource name so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
