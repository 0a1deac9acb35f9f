/*
 * Inflates layout_dialog_edit_comment and binds an EditText and a TextView under its LinearLayout
 * root. inflate passes the layout's root to bind. bind verifies both ids and either calls the
 * private constructor or throws a NullPointerException naming the first absent one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogEditCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final TextView tvCommentRelease;

    /**
     * The constructor is reachable only through bind, after both lookups have returned non-null
     * views.
     */
    private LayoutDialogEditCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
            @NonNull TextView tvCommentRelease) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.tvCommentRelease = tvCommentRelease;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root is returned unattached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent, and bind searches from there.
        View root = inflater.inflate(R.layout.layout_dialog_edit_comment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogEditCommentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // et_comment is checked before tv_comment_release, so if both are missing only et_comment
        // appears in the error.
        missingId: {
            id = R.id.et_comment;
            // The assignment casts to EditText; a view with this id of another class throws
            // ClassCastException before the null check.
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_release;
            TextView tvCommentRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentRelease == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new LayoutDialogEditCommentBinding((LinearLayout) rootView, etComment, tvCommentRelease);
        }
        // getResourceName turns the id from the failed lookup into a package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
