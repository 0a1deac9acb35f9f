/*
 * Binds the fragment_index_rank layout, whose LinearLayout root is also exposed as
 * llContentLayout. It looks up two required children, a RecyclerView and a RankTabLayout. inflate
 * builds the tree and delegates to bind, which returns the holder only when both children exist
 * and otherwise throws naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.v26.widget.RankTabLayout;

/**
 * rootView and llContentLayout hold the same object, so either can be used for the root.
 */
public final class FragmentIndexRankBinding implements ViewBinding {

    /**
     * 布局根节点
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 根容器, 对应的xml id名 : ll_content_layout
     */
    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * 列表, 对应的xml id名 : rlv
     */
    @NonNull
    public final RecyclerView rlv;

    /**
     * 排行tab栏, 对应的xml id名 : rtl
     */
    @NonNull
    public final RankTabLayout rtl;

    /**
     * 私有构造函数
     */
    private FragmentIndexRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContentLayout,
                                     @NonNull RecyclerView rlv, @NonNull RankTabLayout rtl) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
        this.rlv = rlv;
        this.rtl = rtl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_index_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexRankBinding bind(@NonNull View rootView) {
        // id ends as R.id.rlv or R.id.rtl, whichever lookup failed first, and the message below
        // reports that one.
        int id;
        // 根视图本身即 ll_content_layout
        LinearLayout llContentLayout = (LinearLayout) rootView;
        // llContentLayout is taken from the root by cast rather than searched for, since the
        // lookup below searches only the root's descendants.
        id = R.id.rlv;
        RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
        // Nested checks replace a labeled block; a missing rlv skips the rtl lookup, so id still
        // names rlv.
        if (rlv != null) {
            id = R.id.rtl;
            RankTabLayout rtl = ViewBindings.findChildViewById(rootView, id);
            if (rtl != null) {
                // The root is passed twice, once as rootView and once as llContentLayout.
                return new FragmentIndexRankBinding((LinearLayout) rootView, llContentLayout, rlv, rtl);
            }
        }

        // This is reached when either lookup returned null; getResourceName converts the stored id
        // into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
