/*
 * Binds the item_user_qa_center_collapsing layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which looks up six child views by ID and throws as soon as
 * one is absent. A caller either inflates a fresh row or binds a view it already has, then reads
 * or writes the public fields. getRoot returns the outermost LinearLayout for adding to a
 * container.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemUserQaCenterCollapsingBinding implements ViewBinding {
    /**
     * Outermost view of the layout, private and reachable only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivGameIcon;

    /**
     * Separate from rootView: bind finds it by searching below the root, so it is a descendant
     * LinearLayout and not the root itself.
     */
    public final LinearLayout llRootView;

    public final TextView tvAllAnswer;

    public final TextView tvGameName;

    public final TextView tvGameQuestionTitle;

    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null.
     */
    private ItemUserQaCenterCollapsingBinding(LinearLayout rootView, ImageView ivGameIcon,
                                              LinearLayout llRootView, TextView tvAllAnswer, TextView tvGameName,
                                              TextView tvGameQuestionTitle, TextView tvTime) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.llRootView = llRootView;
        this.tvAllAnswer = tvAllAnswer;
        this.tvGameName = tvGameName;
        this.tvGameQuestionTitle = tvGameQuestionTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserQaCenterCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the layout's root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserQaCenterCollapsingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Passes false even when attaching, so the parent still supplies layout params while the
        // inflater returns the row root; any attach happens explicitly below.
        View root = inflater.inflate(R.layout.item_user_qa_center_collapsing, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserQaCenterCollapsingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: if every lookup succeeds the method returns from inside it, and a missing
        // view breaks out to the error path with id still holding the failed ID.
        missingId:
        {
            // id is set before each lookup so the error can name that exact view; lookups run in
            // this order and only the first missing one is reported.
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) break missingId;

            id = R.id.ll_rootView;
            LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
            if (llRootView == null) break missingId;

            id = R.id.tv_all_answer;
            TextView tvAllAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAnswer == null) break missingId;

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) break missingId;

            id = R.id.tv_game_question_title;
            TextView tvGameQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameQuestionTitle == null) break missingId;

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;

            // 返回新构造的Binding实例
            return new ItemUserQaCenterCollapsingBinding(
                    (LinearLayout) rootView,
                    ivGameIcon,
                    llRootView,
                    tvAllAnswer,
                    tvGameName,
                    tvGameQuestionTitle,
                    tvTime
            );
        }
        // Turns the numeric ID into its full resource name, in the form package:id/name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view, such as tv_time, ends here instead of yielding a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
