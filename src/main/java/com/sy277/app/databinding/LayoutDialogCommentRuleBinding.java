/*
 * Inflates the layout_dialog_comment_rule resource and wraps its FrameLayout root with typed
 * references to one Button and one TextView found by id. Both inflate overloads lead into bind,
 * and bind is the only caller of the private constructor. As a result, every instance holds both
 * required views or no instance is created at all.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogCommentRuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvCommentRule1;

    /**
     * The constructor is private so that a binding can only come from bind, after each view has
     * passed its null check.
     */
    private LayoutDialogCommentRuleBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
            @NonNull TextView tvCommentRule1) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvCommentRule1 = tvCommentRule1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCommentRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCommentRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. The parent still
        // supplies layout parameters, and attaching is done by hand below, so bind always receives
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_dialog_comment_rule, parent, false);
        // A true value needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCommentRuleBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_comment_rule_1;
            TextView tvCommentRule1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentRule1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with ClassCastException, after both lookups have succeeded.
            return new LayoutDialogCommentRuleBinding((FrameLayout) rootView, btnConfirm, tvCommentRule1);
        }
        // This line runs only on the failure path and holds whichever id was tried last. For
        // example, if btn_confirm is found but tv_comment_rule_1 is not, the message names
        // tv_comment_rule_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
