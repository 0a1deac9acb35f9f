/*
 * Binds the rebate-help layout: a LinearLayout root holding a LinearLayout content container and a
 * ViewPager. inflate creates the tree and passes its root to bind. bind looks up both children in
 * that order and throws with the first missing id's resource name before any binding is built.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentRebateHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentRebateHelpBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llContentLayout,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRebateHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebateHelpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return this layout's root, not parent. parent, when
        // given, only supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_rebate_help, parent, false);
        // Attaching needs a non-null parent. Passing true with a null parent throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRebateHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the error path can name the view that was missing.
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Both lookups succeeded here. The cast requires the inflated top view to be a
            // LinearLayout.
            return new FragmentRebateHelpBinding((LinearLayout) rootView, llContentLayout, viewPager);
        }
        // Example: if view_pager is absent, ll_content_layout is found, id is left as
        // R.id.view_pager, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
