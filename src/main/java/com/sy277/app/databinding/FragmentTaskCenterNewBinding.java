/*
 * Wraps one inflated fragment_task_center_new layout and gives callers typed, non-null references
 * to each required view in it. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child id in a fixed order, stops at the first one that is absent and throws an
 * exception that names that id. When every lookup succeeds, bind hands all views to the private
 * constructor, so an instance exists only with every field filled. The root view also serves as
 * llTop, and the header gets its own nested binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and every field is
 * final, so the references stay fixed for the life of the binding.
 */
public final class FragmentTaskCenterNewBinding implements ViewBinding {
    /**
     * The same LinearLayout object that llTop holds; it stays private and is exposed through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnJiFen;

    /**
     * A nested binding built from the view with id include_header rather than the raw view, so the
     * header's own children are reached through this object.
     */
    @NonNull
    public final LayoutCommonTitleBinding includeHeader;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * Not found by an id lookup: bind casts the root itself, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llTop;

    /**
     * Each button, round layout and text view below is required: if any one is absent from the
     * layout, bind throws instead of leaving the field null.
     */
    @NonNull
    public final QMUIRoundButton qmuiBtn13;

    @NonNull
    public final QMUIRoundButton qmuiBtn23;

    @NonNull
    public final QMUIRoundButton qmuiBtn33;

    @NonNull
    public final QMUIRoundButton qmuiBtn43;

    @NonNull
    public final QMUIRoundButton qmuiBtn53;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL1;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL2;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL3;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL4;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL5;

    /**
     * bind checks tv11 through tv52 in declaration order, so when several are absent the error
     * names the earliest one in this list.
     */
    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv31;

    @NonNull
    public final TextView tv32;

    @NonNull
    public final TextView tv41;

    @NonNull
    public final TextView tv42;

    @NonNull
    public final TextView tv51;

    @NonNull
    public final TextView tv52;

    @NonNull
    public final TextView tvSignDay;

    /**
     * Only stores references: bind has already done every presence check and cast before this
     * runs, so no argument here is null.
     */
    private FragmentTaskCenterNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnJiFen,
            @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
            @NonNull QMUIRoundButton qmuiBtn13, @NonNull QMUIRoundButton qmuiBtn23,
            @NonNull QMUIRoundButton qmuiBtn33, @NonNull QMUIRoundButton qmuiBtn43,
            @NonNull QMUIRoundButton qmuiBtn53, @NonNull QMUIRoundLinearLayout qmuiLL,
            @NonNull QMUIRoundLinearLayout qmuiLL1, @NonNull QMUIRoundLinearLayout qmuiLL2,
            @NonNull QMUIRoundLinearLayout qmuiLL3, @NonNull QMUIRoundLinearLayout qmuiLL4,
            @NonNull QMUIRoundLinearLayout qmuiLL5, @NonNull TextView tv11, @NonNull TextView tv12,
            @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31,
            @NonNull TextView tv32, @NonNull TextView tv41, @NonNull TextView tv42,
            @NonNull TextView tv51, @NonNull TextView tv52, @NonNull TextView tvSignDay) {
        this.rootView = rootView;
        this.btnJiFen = btnJiFen;
        this.includeHeader = includeHeader;
        this.ivTopBg = ivTopBg;
        this.llContentLayout = llContentLayout;
        this.llTop = llTop;
        this.qmuiBtn13 = qmuiBtn13;
        this.qmuiBtn23 = qmuiBtn23;
        this.qmuiBtn33 = qmuiBtn33;
        this.qmuiBtn43 = qmuiBtn43;
        this.qmuiBtn53 = qmuiBtn53;
        this.qmuiLL = qmuiLL;
        this.qmuiLL1 = qmuiLL1;
        this.qmuiLL2 = qmuiLL2;
        this.qmuiLL3 = qmuiLL3;
        this.qmuiLL4 = qmuiLL4;
        this.qmuiLL5 = qmuiLL5;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv41 = tv41;
        this.tv42 = tv42;
        this.tv51 = tv51;
        this.tv52 = tv52;
        this.tvSignDay = tvSignDay;
    }

    /**
     * Returns the LinearLayout that was passed to bind, the top of the inflated tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container and nothing is attached.
     */
    @NonNull
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent. Attaching is
        // done by hand below, and the parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_task_center_new, parent, false);
        // When attachToParent is true, addView is called on parent, so a caller that asks to
        // attach must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the new tree is already inside the
        // parent.
        return bind(root);
    }

    /**
     * Resolves every required view below rootView and returns a binding that holds them all. If an
     * id cannot be found, it throws NullPointerException naming the first missing id. If rootView
     * is not a LinearLayout, the cast throws ClassCastException.
     */
    @NonNull
    public static FragmentTaskCenterNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each successful lookup falls through to the next. Any null breaks out of this block to
        // the throw below and skips the return.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            id = R.id.btnJiFen;
            Button btnJiFen = ViewBindings.findChildViewById(rootView, id);
            if (btnJiFen == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // Wraps the included header; this runs only after the header view is known to exist.
            LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants but not the root itself, so the
            // root's own id would never match; the root is cast instead.
            LinearLayout llTop = (LinearLayout) rootView;

            id = R.id.qmuiBtn13;
            QMUIRoundButton qmuiBtn13 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtn13 == null) {
                break missingId;
            }

            id = R.id.qmuiBtn23;
            QMUIRoundButton qmuiBtn23 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtn23 == null) {
                break missingId;
            }

            id = R.id.qmuiBtn33;
            QMUIRoundButton qmuiBtn33 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtn33 == null) {
                break missingId;
            }

            id = R.id.qmuiBtn43;
            QMUIRoundButton qmuiBtn43 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtn43 == null) {
                break missingId;
            }

            id = R.id.qmuiBtn53;
            QMUIRoundButton qmuiBtn53 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtn53 == null) {
                break missingId;
            }

            id = R.id.qmuiLL;
            QMUIRoundLinearLayout qmuiLL = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL == null) {
                break missingId;
            }

            id = R.id.qmuiLL1;
            QMUIRoundLinearLayout qmuiLL1 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL1 == null) {
                break missingId;
            }

            id = R.id.qmuiLL2;
            QMUIRoundLinearLayout qmuiLL2 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL2 == null) {
                break missingId;
            }

            id = R.id.qmuiLL3;
            QMUIRoundLinearLayout qmuiLL3 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL3 == null) {
                break missingId;
            }

            id = R.id.qmuiLL4;
            QMUIRoundLinearLayout qmuiLL4 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL4 == null) {
                break missingId;
            }

            id = R.id.qmuiLL5;
            QMUIRoundLinearLayout qmuiLL5 = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLL5 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv21;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv31;
            TextView tv31 = ViewBindings.findChildViewById(rootView, id);
            if (tv31 == null) {
                break missingId;
            }

            id = R.id.tv32;
            TextView tv32 = ViewBindings.findChildViewById(rootView, id);
            if (tv32 == null) {
                break missingId;
            }

            id = R.id.tv41;
            TextView tv41 = ViewBindings.findChildViewById(rootView, id);
            if (tv41 == null) {
                break missingId;
            }

            id = R.id.tv42;
            TextView tv42 = ViewBindings.findChildViewById(rootView, id);
            if (tv42 == null) {
                break missingId;
            }

            id = R.id.tv51;
            TextView tv51 = ViewBindings.findChildViewById(rootView, id);
            if (tv51 == null) {
                break missingId;
            }

            id = R.id.tv52;
            TextView tv52 = ViewBindings.findChildViewById(rootView, id);
            if (tv52 == null) {
                break missingId;
            }

            id = R.id.tvSignDay;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The same rootView object
            // fills both the root and llTop.
            return new FragmentTaskCenterNewBinding((LinearLayout) rootView, btnJiFen,
                    binding_includeHeader, ivTopBg, llContentLayout, llTop, qmuiBtn13,
                    qmuiBtn23, qmuiBtn33, qmuiBtn43, qmuiBtn53, qmuiLL, qmuiLL1, qmuiLL2,
                    qmuiLL3, qmuiLL4, qmuiLL5, tv11, tv12, tv21, tv22, tv31, tv32, tv41, tv42,
                    tv51, tv52, tvSignDay);
        }
        // Example: if qmuiBtn33 is absent, id still holds R.id.qmuiBtn33 after the break.
        // getResourceName returns its full name, ending in :id/qmuiBtn33, so the message reads
        // "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
