/*
 * Exposes the seven child views of the item_qa_answer layout, whose root is a LinearLayout, as
 * final public fields; one of them is a ClipRoundImageView from the app's own widget package. The
 * static inflate overloads build the view tree and pass its root to bind. bind resolves each child
 * by ID, stops at the first one missing and throws, and otherwise constructs the binding through
 * the private constructor, so every field is set once and is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemQaAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llIntegralGain;

    @NonNull
    public final ClipRoundImageView profileImage;

    @NonNull
    public final TextView tvAnswerTime;

    @NonNull
    public final TextView tvGameUserAnswer;

    @NonNull
    public final TextView tvIntegralGain;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvUserNickname;

    /**
     * Private, so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ItemQaAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llIntegralGain, @NonNull ClipRoundImageView profileImage,
            @NonNull TextView tvAnswerTime, @NonNull TextView tvGameUserAnswer,
            @NonNull TextView tvIntegralGain, @NonNull TextView tvLikeCount,
            @NonNull TextView tvUserNickname) {
        this.rootView = rootView;
        this.llIntegralGain = llIntegralGain;
        this.profileImage = profileImage;
        this.tvAnswerTime = tvAnswerTime;
        this.tvGameUserAnswer = tvGameUserAnswer;
        this.tvIntegralGain = tvIntegralGain;
        this.tvLikeCount = tvLikeCount;
        this.tvUserNickname = tvUserNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qa_answer, parent, false);
        // With attachToParent the root is added as the last child of parent; parent must then be
        // non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // Lookups follow the order of the fields, so when several views are absent the exception
        // names only the first in that order: ll_integral_gain before profile_image, and so on.
        missingId: {
            id = R.id.ll_integral_gain;
            LinearLayout llIntegralGain = ViewBindings.findChildViewById(rootView, id);
            if (llIntegralGain == null) {
                break missingId;
            }

            id = R.id.profile_image;
            // findChildViewById returns the type the assignment asks for, so a view with this ID
            // that is not a ClipRoundImageView fails with ClassCastException rather than the
            // missing-view exception.
            ClipRoundImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.tv_answer_time;
            TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTime == null) {
                break missingId;
            }

            id = R.id.tv_game_user_answer;
            TextView tvGameUserAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvGameUserAnswer == null) {
                break missingId;
            }

            id = R.id.tv_integral_gain;
            TextView tvIntegralGain = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralGain == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_user_nickname;
            TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNickname == null) {
                break missingId;
            }

            return new ItemQaAnswerBinding((LinearLayout) rootView, llIntegralGain, profileImage,
                    tvAnswerTime, tvGameUserAnswer, tvIntegralGain, tvLikeCount, tvUserNickname);
        }
        // Reached only through a break, so id is always the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
