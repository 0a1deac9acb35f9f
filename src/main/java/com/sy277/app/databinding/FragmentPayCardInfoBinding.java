/*
 * Holds typed references to the pay-card info layout's views: a close button, a content container
 * and six text views under a LinearLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required child by id and calls the private
 * constructor only after all of them are found, so no instance exists with a missing view. Each
 * field is assigned once and never changes.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentPayCardInfoBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, exposed only through getRoot; the public fields below are
     * all descendants of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvCardContent;

    @NonNull
    public final TextView tvCardDescription;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvCardUsage;

    @NonNull
    public final TextView tvCardValidity;

    @NonNull
    public final TextView tvGiftCount;

    private FragmentPayCardInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnClose,
            @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvCardContent,
            @NonNull TextView tvCardDescription,
            @NonNull TextView tvCardTitle,
            @NonNull TextView tvCardUsage,
            @NonNull TextView tvCardValidity,
            @NonNull TextView tvGiftCount
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.llContentLayout = llContentLayout;
        this.tvCardContent = tvCardContent;
        this.tvCardDescription = tvCardDescription;
        this.tvCardTitle = tvCardTitle;
        this.tvCardUsage = tvCardUsage;
        this.tvCardValidity = tvCardValidity;
        this.tvGiftCount = tvGiftCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayCardInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_pay_card_info, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the exception is thrown
        // while root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPayCardInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id of the first view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.btnClose;
            // A null result means no view with this id exists below rootView; breaking skips the
            // remaining lookups and the constructor.
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_card_content;
            TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCardContent == null) {
                break missingId;
            }

            id = R.id.tv_card_description;
            TextView tvCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDescription == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_card_usage;
            TextView tvCardUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvCardUsage == null) {
                break missingId;
            }

            id = R.id.tv_card_validity;
            TextView tvCardValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvCardValidity == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast assumes the layout's top
            // view is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentPayCardInfoBinding((LinearLayout) rootView, btnClose, llContentLayout,
                    tvCardContent, tvCardDescription, tvCardTitle, tvCardUsage, tvCardValidity, tvGiftCount);
        }
        // Example: if tv_card_title is absent, the four earlier lookups pass, id still holds
        // R.id.tv_card_title at the break, and getResourceName gives its full
        // "package:id/tv_card_title" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
