/*
 * Binds the play-video layout, whose LinearLayout root must contain a FrameLayout with id
 * ll_content_layout; inflate builds the tree, and bind checks for that child before constructing
 * the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentPlayVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout here. The view with this id in this layout must be a FrameLayout or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llContentLayout;

    private FragmentPlayVideoBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout llContentLayout
    ) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so inflate returns this layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_content_layout;
            FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            return new FragmentPlayVideoBinding((LinearLayout) rootView, llContentLayout);
        }
        // Reached only through the break above, when ll_content_layout is absent; id still holds
        // R.id.ll_content_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
