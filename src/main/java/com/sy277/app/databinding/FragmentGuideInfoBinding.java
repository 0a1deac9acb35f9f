/*
 * Binds the fragment_guide_info layout to its LinearLayout root and eight required children.
 * inflate creates the tree and passes it to bind, which resolves ids in field order and then
 * builds the immutable holder. Any absent id aborts with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Instances exist only through bind, so all fields are non-null; v is typed as plain View and
 * accepts any widget tag under that id.
 */
public final class FragmentGuideInfoBinding implements ViewBinding {

    /** 布局根节点 */
    @NonNull private final LinearLayout rootView;

    /** 信息容器 : cl */
    @NonNull public final ConstraintLayout cl;

    /** 图标视图 : iv */
    @NonNull public final ImageView iv;

    /** 内容容器 : ll_content_layout */
    @NonNull public final LinearLayout llContentLayout;

    /** 下载按钮 : tvDownload */
    @NonNull public final TextView tvDownload;

    /** 名称 : tvName */
    @NonNull public final TextView tvName;

    /** 第二名称 : tvName2 */
    @NonNull public final TextView tvName2;

    /** 视图 : v */
    @NonNull public final View v;

    /** 列表 : xRlv */
    @NonNull public final XRecyclerView xRlv;

    /** 构造函数 */
    private FragmentGuideInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl,
            @NonNull ImageView iv,
            @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvDownload,
            @NonNull TextView tvName,
            @NonNull TextView tvName2,
            @NonNull View v,
            @NonNull XRecyclerView xRlv) {
        // Assignment only; non-null has already been checked in bind.
        this.rootView = rootView;
        this.cl = cl;
        this.iv = iv;
        this.llContentLayout = llContentLayout;
        this.tvDownload = tvDownload;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.v = v;
        this.xRlv = xRlv;
    }

    /** ViewBinding函数 - 获取根视图 */
    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    /** ViewBinding函数 - 使用获取LayoutInflater对象和布局id填充视图 */
    @NonNull
    public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied during inflation.
        return inflate(inflater, null, false);
    }

    /** ViewBinding函数 - 使用获取LayoutInflater对象和布局id填充视图 */
    @NonNull
    public static FragmentGuideInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_guide_info, parent, false);
        if (attachToParent) {
            // Attaching manually keeps root as the inflated view; this call requires a non-null
            // parent whenever the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** ViewBinding函数 - 绑定View */
    @NonNull
    public static FragmentGuideInfoBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error path can name the first view not found.
        int id;
        // A break here exits the block past the constructor, so views after the missing one are
        // never looked up.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            // Because v is declared as View, any element with this id satisfies the lookup and no
            // cast can fail here.
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.xRlv;
            XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
            if (xRlv == null) {
                break missingId;
            }

            // tvName and tvName2 share a type, so swapping them here would compile yet bind the
            // wrong views; the root cast throws if it is not a LinearLayout.
            return new FragmentGuideInfoBinding((LinearLayout) rootView, cl, iv, llContentLayout,
                    tvDownload, tvName, tvName2, v, xRlv);
        }
        // getResourceName yields the package:id/name form, e.g. a name ending in id/xRlv when that
        // list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
