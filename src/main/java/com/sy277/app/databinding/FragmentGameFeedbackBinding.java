/*
 * Binds the fragment_game_feedback layout to typed view references. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind looks up nine required
 * children by id and passes them, with the root, to the private constructor. The result is a
 * holder of final fields plus getRoot for attaching the tree. bind fails on the first id it cannot
 * find, so the layout and this lookup list must stay in step.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances come only from bind, so every field is non-null once a binding exists, and the root
 * must be a LinearLayout because bind casts it.
 */
public final class FragmentGameFeedbackBinding implements ViewBinding {

    /**
     * 布局根节点
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 输入框, 对应的xml id名 : et
     */
    @NonNull
    public final AppCompatEditText et;

    /**
     * 联系方式输入框, 对应的xml id名 : etContact
     */
    @NonNull
    public final AppCompatEditText etContact;

    /**
     * 图标, 对应的xml id名 : icon
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * 内容容器布局, 对应的xml id名 : ll_content_layout
     */
    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * 列表, 对应的xml id名 : rlv
     */
    @NonNull
    public final RecyclerView rlv;

    /**
     * 图片列表, 对应的xml id名 : rlvPic
     */
    @NonNull
    public final RecyclerView rlvPic;

    /**
     * 提交按钮, 对应的xml id名 : tvCommit
     */
    @NonNull
    public final TextView tvCommit;

    /**
     * 游戏名称, 对应的xml id名 : tvGameName
     */
    @NonNull
    public final TextView tvGameName;

    /**
     * 手机信息, 对应的xml id名 : tvMobileInfo
     */
    @NonNull
    public final TextView tvMobileInfo;

    /**
     * 私有构造函数
     */
    private FragmentGameFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText et,
            @NonNull AppCompatEditText etContact,
            @NonNull AppCompatImageView icon,
            @NonNull LinearLayout llContentLayout,
            @NonNull RecyclerView rlv,
            @NonNull RecyclerView rlvPic,
            @NonNull TextView tvCommit,
            @NonNull TextView tvGameName,
            @NonNull TextView tvMobileInfo) {
        // These are plain assignments with no checks; bind has already confirmed each reference is
        // non-null before calling here.
        this.rootView = rootView;
        this.et = et;
        this.etContact = etContact;
        this.icon = icon;
        this.llContentLayout = llContentLayout;
        this.rlv = rlv;
        this.rlvPic = rlvPic;
        this.tvCommit = tvCommit;
        this.tvGameName = tvGameName;
        this.tvMobileInfo = tvMobileInfo;
    }

    /**
     * This meets the ViewBinding contract, with the return type narrowed to LinearLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 使用 LayoutInflater 从 R.layout.fragment_game_feedback 创建绑定
     */
    @NonNull
    public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for, so the root's
        // XML layout_* attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater 从 R.layout.fragment_game_feedback 创建绑定
     *
     * @param inflater  创建视图的布局填充器
     * @param parent    父容器
     * @param attachToParent 是否将视图添加到父容器
     * @return 为指定的视图创建的新绑定对象
     */
    @NonNull
    public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; the parent is still passed so layout params from the XML are generated for it.
        View root = inflater.inflate(R.layout.fragment_game_feedback, parent, false);
        // The view is added by hand after inflating so that root keeps pointing at the inflated
        // view, which bind needs; this branch dereferences parent, so a true flag needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 为指定视图绑定一个新的绑定对象
     *
     * @return 为新视图创建的绑定对象
     */
    @NonNull
    public static FragmentGameFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the resource id being looked up, so after an early exit it names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // reaching the error path below; lookups run in field order, so only the first absent view
        // is reported.
        missingId:
        {
            id = R.id.et;
            AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.etContact;
            AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.rlvPic;
            RecyclerView rlvPic = ViewBindings.findChildViewById(rootView, id);
            if (rlvPic == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvMobileInfo;
            TextView tvMobileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileInfo == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeed. et and etContact share a type,
            // as do rlv and rlvPic, so swapping them in this argument list would still compile.
            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new FragmentGameFeedbackBinding(
                    (LinearLayout) rootView,
                    et,
                    etContact,
                    icon,
                    llContentLayout,
                    rlv,
                    rlvPic,
                    tvCommit,
                    tvGameName,
                    tvMobileInfo);
        }

        // getResourceName gives the full package:type/entry form, e.g. a missing etContact yields
        // a name ending in id/etContact.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
