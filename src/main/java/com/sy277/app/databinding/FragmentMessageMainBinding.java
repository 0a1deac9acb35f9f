/*
 * Inflates the fragment_message_main layout, or takes a tree that is already inflated, and finds
 * its required child views by id. It then holds them as public final fields. inflate leads to
 * bind, and bind alone calls the private constructor. Any missing id makes bind throw a
 * NullPointerException that names that id. The root is a LinearLayout, reachable only through
 * getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentMessageMainBinding implements ViewBinding {
    @NonNull
    public final Button btnDeleteMessageId;

    @NonNull
    public final Button btnUnreadMessageId;

    @NonNull
    public final EditText etMessageId;

    @NonNull
    public final ImageView ivBack;

    /**
     * Here ll_content_layout is looked up as a LinearLayout, whereas FragmentMeBinding looks up
     * the same id name as a NestedScrollView; each layout must match its own binding.
     */
    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final QMUIRoundButton oneKeyRead;

    /**
     * There is no public field for the root; getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleBottomLine;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as the external XRecyclerView class, so the view at this id must be that class or a
     * subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final XRecyclerView xRecyclerView;

    /**
     * Arguments are positional, and the two Buttons come first with the same type; swapping them
     * still compiles but reverses the fields.
     */
    private FragmentMessageMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteMessageId,
            @NonNull Button btnUnreadMessageId, @NonNull EditText etMessageId, @NonNull ImageView ivBack,
            @NonNull LinearLayout llContentLayout, @NonNull QMUIRoundButton oneKeyRead,
            @NonNull TextView titleBottomLine, @NonNull TextView tvTitle, @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.btnDeleteMessageId = btnDeleteMessageId;
        this.btnUnreadMessageId = btnUnreadMessageId;
        this.etMessageId = etMessageId;
        this.ivBack = ivBack;
        this.llContentLayout = llContentLayout;
        this.oneKeyRead = oneKeyRead;
        this.titleBottomLine = titleBottomLine;
        this.tvTitle = tvTitle;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView. If bind then
        // fails, the root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves id holding the failed one, and a full pass
        // returns from inside the block. The root is cast to LinearLayout only in the return,
        // after all nine lookups succeed.
        missingId: {
            id = R.id.btn_delete_message_id;
            Button btnDeleteMessageId = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteMessageId == null) {
                break missingId;
            }

            id = R.id.btn_unread_message_id;
            Button btnUnreadMessageId = ViewBindings.findChildViewById(rootView, id);
            if (btnUnreadMessageId == null) {
                break missingId;
            }

            id = R.id.et_message_id;
            EditText etMessageId = ViewBindings.findChildViewById(rootView, id);
            if (etMessageId == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.oneKeyRead;
            QMUIRoundButton oneKeyRead = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyRead == null) {
                break missingId;
            }

            id = R.id.title_bottom_line;
            TextView titleBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomLine == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (xRecyclerView == null) {
                break missingId;
            }

            return new FragmentMessageMainBinding((LinearLayout) rootView, btnDeleteMessageId, btnUnreadMessageId,
                    etMessageId, ivBack, llContentLayout, oneKeyRead, titleBottomLine, tvTitle, xRecyclerView);
        }
        // For example, if et_message_id is missing, the first two button lookups succeed, the
        // third breaks, and the message ends in id/et_message_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
