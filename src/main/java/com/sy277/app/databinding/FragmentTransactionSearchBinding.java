/*
 * Binds the fragment_transaction_search layout, a LinearLayout root that holds a search field, a
 * FlexboxLayout, a plain RecyclerView and an XRecyclerView, among other views. Callers either
 * inflate the layout or pass an existing tree to bind. bind looks up each required id in a fixed
 * order, then stores all views in final fields through the private constructor or throws, naming
 * the first missing id. getRoot returns the root as a LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentTransactionSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field has the same name as its class. Inside this class, the simple name RecyclerView
     * in expression context means the field (or, in bind, the local), while in declarations it
     * still means the type.
     */
    @NonNull
    public final RecyclerView RecyclerView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final ImageView icActionbarBack;

    /**
     * The id ll_content_layout is held as FrameLayout here, while the other bindings give the same
     * id other classes. Each binding's declared type must match its own layout, or bind throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public final FrameLayout llContentLayout;

    @NonNull
    public final LinearLayout llMainTop;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final TextView tvSearch;

    /**
     * An XRecyclerView found under the id xRecyclerView. That id differs from the main-store
     * binding's xrecyclerView only by letter case, so the two are separate ids.
     */
    @NonNull
    public final XRecyclerView xRecyclerView;

    private FragmentTransactionSearchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView RecyclerView, @NonNull EditText etSearch,
            @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icActionbarBack,
            @NonNull FrameLayout llContentLayout, @NonNull LinearLayout llMainTop,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchHistory,
            @NonNull TextView tvSearch, @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.RecyclerView = RecyclerView;
        this.etSearch = etSearch;
        this.flexBoxLayout = flexBoxLayout;
        this.icActionbarBack = icActionbarBack;
        this.llContentLayout = llContentLayout;
        this.llMainTop = llMainTop;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.tvSearch = tvSearch;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind. Attaching happens through
        // addView only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_transaction_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order the ids are assigned, so when several views are missing, the
        // first in this order is the one reported. Example: with et_search and tv_search both
        // absent, the message names et_search.
        missingId: {
            id = R.id.RecyclerView;
            RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerView == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxLayout == null) {
                break missingId;
            }

            id = R.id.ic_actionbar_back;
            ImageView icActionbarBack = ViewBindings.findChildViewById(rootView, id);
            if (icActionbarBack == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_main_top;
            LinearLayout llMainTop = ViewBindings.findChildViewById(rootView, id);
            if (llMainTop == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (xRecyclerView == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new FragmentTransactionSearchBinding((LinearLayout) rootView, RecyclerView,
                    etSearch, flexBoxLayout, icActionbarBack, llContentLayout, llMainTop, llSearch,
                    llSearchHistory, tvSearch, xRecyclerView);
        }
        // The numeric id is converted to its resource name before throwing, so the message
        // identifies the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
