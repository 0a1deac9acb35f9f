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

/**
 * A view binding for the layout file named {@code layout_dialog_invite_friend.xml}.
 */
@SuppressWarnings("all")
public final class LayoutDialogInviteFriendBinding implements ViewBinding {


    /**
     * The layout's root, returned by getRoot. It carries the trailing underscore because the
     * public field rootView is taken by the root element's own id.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * The field named {@code btn_share_circle} in the root view.
     */
    @NonNull
    public final TextView btnShareCircle;

    /**
     * The field named {@code btn_share_copy} in the root view.
     */
    @NonNull
    public final TextView btnShareCopy;

    /**
     * The field named {@code btn_share_qq} in the root view.
     */
    @NonNull
    public final TextView btnShareQq;

    /**
     * The field named {@code btn_share_qzone} in the root view.
     */
    @NonNull
    public final TextView btnShareQzone;

    /**
     * The field named {@code btn_share_wechat} in the root view.
     */
    @NonNull
    public final TextView btnShareWechat;

    /**
     * The field named {@code iv_qr_code} in the root view.
     */
    @NonNull
    public final ImageView ivQrCode;

    /**
     * The root view itself, which carries the id {@code root_view}.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The first and last parameters receive the same object, because the id root_view sits on the
     * layout's top element.
     */
    private LayoutDialogInviteFriendBinding(
            @NonNull LinearLayout rootView_,
            @NonNull TextView btnShareCircle,
            @NonNull TextView btnShareCopy,
            @NonNull TextView btnShareQq,
            @NonNull TextView btnShareQzone,
            @NonNull TextView btnShareWechat,
            @NonNull ImageView ivQrCode,
            @NonNull LinearLayout rootView
    ) {
        this.rootView_ = rootView_;
        this.btnShareCircle = btnShareCircle;
        this.btnShareCopy = btnShareCopy;
        this.btnShareQq = btnShareQq;
        this.btnShareQzone = btnShareQzone;
        this.btnShareWechat = btnShareWechat;
        this.ivQrCode = ivQrCode;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance as the public rootView field.
        return rootView_;
    }

    @NonNull
    public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so that bind sees the root itself, and attached by hand only on request
     * with a non-null parent.
     */
    @NonNull
    public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six child views in order. root_view is not looked up because it is the root
     * passed in.
     */
    @NonNull
    public static LayoutDialogInviteFriendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btn_share_circle;
            TextView btnShareCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnShareCircle == null) {
                break missingId;
            }

            id = R.id.btn_share_copy;
            TextView btnShareCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnShareCopy == null) {
                break missingId;
            }

            id = R.id.btn_share_qq;
            TextView btnShareQq = ViewBindings.findChildViewById(rootView, id);
            if (btnShareQq == null) {
                break missingId;
            }

            id = R.id.btn_share_qzone;
            TextView btnShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (btnShareQzone == null) {
                break missingId;
            }

            id = R.id.btn_share_wechat;
            TextView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnShareWechat == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            // A single cast serves both the private root and the public rootView field. It fails
            // if the root is not a LinearLayout.
            LinearLayout rootViewLayout = (LinearLayout) rootView;

            return new LayoutDialogInviteFriendBinding(rootViewLayout, btnShareCircle,
                    btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat, ivQrCode, rootViewLayout);
        }
        // Reports the first missing child by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
