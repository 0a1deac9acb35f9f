/*
 * Binds a layout rooted at a LinearLayout that holds two more LinearLayouts, with ids
 * ll_grade_satisfaction and ll_grade_not_satisfaction, so callers can reach them as fields. Both
 * inflate overloads end in bind. bind resolves the two ids in order and returns a binding that
 * holds all three views. If either id is missing, it throws an exception naming the id it failed
 * on.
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

import com.sy277.app.R;

/**
 * A view binding for the layout file named {@code layout_dialog_grade_kefu.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogGradeKefuBinding implements ViewBinding {


    /**
     * Returned by getRoot. It is the same object bind received, only cast, not a copy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field named {@code ll_grade_not_satisfaction} in the root view.
     */
    @NonNull
    public final LinearLayout llGradeNotSatisfaction;

    /**
     * The field named {@code ll_grade_satisfaction} in the root view.
     */
    @NonNull
    public final LinearLayout llGradeSatisfaction;

    private LayoutDialogGradeKefuBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llGradeNotSatisfaction,
            @NonNull LinearLayout llGradeSatisfaction
    ) {
        this.rootView = rootView;
        this.llGradeNotSatisfaction = llGradeNotSatisfaction;
        this.llGradeSatisfaction = llGradeSatisfaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogGradeKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGradeKefuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // without adding it. The optional addView below then attaches it, while this method still
        // returns the root rather than the parent.
        View root = inflater.inflate(R.layout.layout_dialog_grade_kefu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogGradeKefuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a failed lookup the break leaves id at the value that failed, so the code after the
        // block can name it. For example, if ll_grade_not_satisfaction exists but
        // ll_grade_satisfaction does not, id ends as R.id.ll_grade_satisfaction.
        missingId:
        {
            id = R.id.ll_grade_not_satisfaction;
            LinearLayout llGradeNotSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (llGradeNotSatisfaction == null) {
                break missingId;
            }

            id = R.id.ll_grade_satisfaction;
            LinearLayout llGradeSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (llGradeSatisfaction == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new LayoutDialogGradeKefuBinding((LinearLayout) rootView,
                    llGradeNotSatisfaction, llGradeSatisfaction);
        }
        // getResourceName turns the numeric id into its full package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
