/*
 * Binds the three child views of the fragment_blank_txt layout under a LinearLayout root: an
 * EditText, a FrameLayout and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up each view by ID. bind either returns a binding in which no field is
 * null or throws at the first missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentBlankTxtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout llContentLayout;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so bind is the only path that creates an instance, and every argument is checked
     * for null before it arrives here.
     */
    private FragmentBlankTxtBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
            @NonNull FrameLayout llContentLayout, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.llContentLayout = llContentLayout;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled below rather than here, so that bind always receives the
        // layout root and never the parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_blank_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlankTxtBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block with id left at the failing ID, which the throw
        // below then reports by name.
        missingId: {
            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws a ClassCastException if bind is given a root
            // of another type.
            return new FragmentBlankTxtBinding((LinearLayout) rootView, etComment, llContentLayout, tvSave);
        }
        // Converts the numeric ID of the first missing view, in lookup order, into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
