/*
 * Binds the fragment_task_rookie layout with the same steps as the daily binding. Inflating hands
 * the tree to bind, which finds the header, top image, content area and RecyclerView in turn and
 * throws with the name of the first missing id. The root is reused as llTop, and the header gets
 * its own nested binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentTaskRookieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutCommonTitleBinding includeHeader;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * The root itself, cast in bind, so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Reached only from bind once all lookups have succeeded, so every stored reference is
     * non-null.
     */
    private FragmentTaskRookieBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivTop,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
            @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivTop = ivTop;
        this.llContentLayout = llContentLayout;
        this.llTop = llTop;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskRookieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskRookieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate hand back the new root; the parent, if any, lends only
        // layout parameters until it is added below.
        View root = inflater.inflate(R.layout.fragment_task_rookie, parent, false);
        // Attaching calls addView on parent, so callers passing true must pass a non-null parent
        // as well.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskRookieBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so any null that breaks out leaves id naming the view that
        // failed; the first absent id in the order include_header, ivTop, ll_content_layout, rlv
        // is the one reported.
        missingId: {
            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            // The root's own id is out of reach for findChildViewById, which looks only at
            // descendants, so a cast is used; a root of another type throws ClassCastException.
            LinearLayout llTop = (LinearLayout) rootView;

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            return new FragmentTaskRookieBinding((LinearLayout) rootView,
                    binding_includeHeader, ivTop, llContentLayout, llTop, rlv);
        }
        // Example: a layout without ivTop stops at the second lookup, and the message then ends
        // with the resource name of R.id.ivTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
