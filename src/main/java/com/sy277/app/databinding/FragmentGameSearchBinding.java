/*
 * Binds the fragment_game_search layout to 25 typed child views plus its LinearLayout root.
 * inflate builds the tree from the layout resource and calls bind. bind resolves each id in turn
 * and builds the immutable holder through the private constructor. The holder exposes search input
 * and buttons, history and hot-search containers, and an operation bar. It also holds four
 * text/XRecyclerView pairs named Active, Card, Game and Server, and a plain RecyclerView. Every
 * view is required: if any id is absent from the inflated tree, bind throws instead of returning a
 * partial binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

/**
 * The field types here must match the tags in the layout XML. findChildViewById is generic, so a
 * mismatch surfaces only as a ClassCastException inside bind, not at compile time.
 */
public final class FragmentGameSearchBinding implements ViewBinding {

    /**
     * 布局根节点
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 搜索按钮, 对应的xml id名 : btn_search
     */
    @NonNull
    public final TextView btnSearch;

    /**
     * 搜索文本框, 对应的xml id名 : et_search
     */
    @NonNull
    public final AppCompatEditText etSearch;

    /**
     * 搜索容器, 对应的xml id名 : fl_search_container
     */
    @NonNull
    public final FrameLayout flSearchContainer;

    /**
     * 弹性布局, 对应的xml id名 : flex_box_layout
     */
    @NonNull
    public final FlexboxLayout flexBoxLayout;

    /**
     * 广告图, 对应的xml id名 : iv_ad
     */
    @NonNull
    public final ClipRoundImageView ivAd;

    /**
     * 返回按钮, 对应的xml id名 : iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * 清空文字, 对应的xml id名 : iv_clear_search
     */
    @NonNull
    public final ImageView ivClearSearch;

    /**
     * 删除搜索按钮, 对应的xml id名 : iv_delete_search
     */
    @NonNull
    public final ImageView ivDeleteSearch;

    /**
     * 内容容器区域, 对应的xml id名 : ll_content_layout
     */
    @NonNull
    public final FrameLayout llContentLayout;

    /**
     * 热搜容器, 对应的xml id名 : ll_hot_search
     */
    @NonNull
    public final LinearLayout llHotSearch;

    /**
     * 操作区域, 对应的xml id名 : ll_operation_layout
     */
    @NonNull
    public final LinearLayout llOperationLayout;

    /**
     * 搜索结果为空, 对应的xml id名 : ll_search_empty
     */
    @NonNull
    public final LinearLayout llSearchEmpty;

    /**
     * 搜索历史容器, 对应的xml id名 : ll_search_history
     */
    @NonNull
    public final LinearLayout llSearchHistory;

    /**
     * 搜索布局, 对应的xml id名 : ll_search_layout
     */
    @NonNull
    public final LinearLayout llSearchLayout;

    /**
     * 列表, 对应的xml id名 : recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 活动tab, 对应的xml id名 : tvActive
     */
    @NonNull
    public final TextView tvActive;

    /**
     * 卡tab, 对应的xml id名 : tvCard
     */
    @NonNull
    public final TextView tvCard;

    /**
     * 游戏tab, 对应的xml id名 : tvGame
     */
    @NonNull
    public final TextView tvGame;

    /**
     * 完成按钮, 对应的xml id名 : tv_operation_complete
     */
    @NonNull
    public final TextView tvOperationComplete;

    /**
     * 全部删除按钮, 对应的xml id名 : tv_operation_delete_all
     */
    @NonNull
    public final TextView tvOperationDeleteAll;

    /**
     * 开服tab, 对应的xml id名 : tvServer
     */
    @NonNull
    public final TextView tvServer;

    /**
     * 活动tab rlv, 对应的xml id名 : xRlvActive
     */
    @NonNull
    public final XRecyclerView xRlvActive;

    /**
     * 卡tab rlv, 对应的xml id名 : xRlvCard
     */
    @NonNull
    public final XRecyclerView xRlvCard;

    /**
     * 游戏tab rlv, 对应的xml id名 : xRlvGame
     */
    @NonNull
    public final XRecyclerView xRlvGame;

    /**
     * 开服tab rlv, 对应的xml id名 : xRlvServer
     */
    @NonNull
    public final XRecyclerView xRlvServer;

    /**
     * 构造函数
     *
     * @param rootView           根节点
     * @param btnSearch          搜索按钮
     * @param etSearch           搜索文本框
     * @param flSearchContainer  搜索容器
     * @param flexBoxLayout      弹性布局
     * @param ivAd               广告图
     * @param ivBack             返回按钮
     * @param ivClearSearch      清空文字
     * @param ivDeleteSearch     删除搜索按钮
     * @param llContentLayout    内容容器区域
     * @param llHotSearch        热搜容器
     * @param llOperationLayout  操作区域
     * @param llSearchEmpty      搜索结果为空
     * @param llSearchHistory    搜索历史容器
     * @param llSearchLayout     搜索布局
     * @param recyclerView       列表
     * @param tvActive           活动tab
     * @param tvCard             卡tab
     * @param tvGame             游戏tab
     * @param tvOperationComplete 完成按钮
     * @param tvOperationDeleteAll 全部删除按钮
     * @param tvServer           开服tab
     * @param xRlvActive         活动tab rlv
     * @param xRlvCard           卡tab rlv
     * @param xRlvGame           游戏tab rlv
     * @param xRlvServer         开服tab rlv
     */
    private FragmentGameSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnSearch,
            @NonNull AppCompatEditText etSearch,
            @NonNull FrameLayout flSearchContainer,
            @NonNull FlexboxLayout flexBoxLayout,
            @NonNull ClipRoundImageView ivAd,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClearSearch,
            @NonNull ImageView ivDeleteSearch,
            @NonNull FrameLayout llContentLayout,
            @NonNull LinearLayout llHotSearch,
            @NonNull LinearLayout llOperationLayout,
            @NonNull LinearLayout llSearchEmpty,
            @NonNull LinearLayout llSearchHistory,
            @NonNull LinearLayout llSearchLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvActive,
            @NonNull TextView tvCard,
            @NonNull TextView tvGame,
            @NonNull TextView tvOperationComplete,
            @NonNull TextView tvOperationDeleteAll,
            @NonNull TextView tvServer,
            @NonNull XRecyclerView xRlvActive,
            @NonNull XRecyclerView xRlvCard,
            @NonNull XRecyclerView xRlvGame,
            @NonNull XRecyclerView xRlvServer) {
        // Assignment only; bind guarantees all 26 arguments are non-null before this runs.
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.flSearchContainer = flSearchContainer;
        this.flexBoxLayout = flexBoxLayout;
        this.ivAd = ivAd;
        this.ivBack = ivBack;
        this.ivClearSearch = ivClearSearch;
        this.ivDeleteSearch = ivDeleteSearch;
        this.llContentLayout = llContentLayout;
        this.llHotSearch = llHotSearch;
        this.llOperationLayout = llOperationLayout;
        this.llSearchEmpty = llSearchEmpty;
        this.llSearchHistory = llSearchHistory;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.tvActive = tvActive;
        this.tvCard = tvCard;
        this.tvGame = tvGame;
        this.tvOperationComplete = tvOperationComplete;
        this.tvOperationDeleteAll = tvOperationDeleteAll;
        this.tvServer = tvServer;
        this.xRlvActive = xRlvActive;
        this.xRlvCard = xRlvCard;
        this.xRlvGame = xRlvGame;
        this.xRlvServer = xRlvServer;
    }

    /**
     * ViewBinding函数 - 获取根视图
     *
     * @return 根视图
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This returns the same object that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    /**
     * ViewBinding函数 - 使用获取LayoutInflater对象和布局id填充视图
     *
     * @param inflater LayoutInflater对象
     * @return 绑定对象
     */
    @NonNull
    public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's XML layout params are not applied, so this form suits
        // callers that set the view as content themselves.
        return inflate(inflater, null, false);
    }

    /**
     * ViewBinding函数 - 使用获取LayoutInflater对象和布局id填充视图
     *
     * @param inflater LayoutInflater对象
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定对象
     */
    @NonNull
    public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; passing parent
        // only lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.fragment_game_search, parent, false);
        // Attaching happens after inflation so root still refers to the inflated view; with the
        // flag true, parent must not be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups, so inflate and bind fail the same way when the layout lacks a
        // view.
        return bind(root);
    }

    /**
     * ViewBinding函数 - 绑定View
     *
     * @param rootView 用于绑定的View
     * @return 绑定后的{@link FragmentGameSearchBinding}
     */
    @NonNull
    public static FragmentGameSearchBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, after a break, it identifies the first
        // missing view for the error message.
        int id;
        // Breaking out of this labeled block skips the constructor and goes straight to the
        // exception below. Later ids are never checked, so a layout missing several views reports
        // only the earliest one in this order.
        missingId:
        {
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_search_container;
            FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSearchContainer == null) {
                break missingId;
            }

            // FlexboxLayout comes from the flexbox library; the declared type drives the unchecked
            // cast inside findChildViewById, so the XML tag must be this class or a subclass.
            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxLayout == null) {
                break missingId;
            }

            // ClipRoundImageView is an app widget; an ImageView tag under this id would resolve
            // but fail the cast here.
            id = R.id.iv_ad;
            ClipRoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear_search;
            ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivClearSearch == null) {
                break missingId;
            }

            id = R.id.iv_delete_search;
            ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSearch == null) {
                break missingId;
            }

            // The same id is typed as a LinearLayout in other bindings; here it is a FrameLayout,
            // because each binding follows only its own layout file.
            id = R.id.ll_content_layout;
            FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_hot_search;
            LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (llHotSearch == null) {
                break missingId;
            }

            id = R.id.ll_operation_layout;
            LinearLayout llOperationLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOperationLayout == null) {
                break missingId;
            }

            id = R.id.ll_search_empty;
            LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llSearchEmpty == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.ll_search_layout;
            LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSearchLayout == null) {
                break missingId;
            }

            // This is a plain RecyclerView, unlike the four XRecyclerView fields below, so the two
            // kinds are not interchangeable when changing the layout.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The four tab labels are looked up before their matching lists; a missing tab label
            // is reported even when the lists are also absent.
            id = R.id.tvActive;
            TextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tvCard;
            TextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tvGame;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_operation_complete;
            TextView tvOperationComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationComplete == null) {
                break missingId;
            }

            id = R.id.tv_operation_delete_all;
            TextView tvOperationDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationDeleteAll == null) {
                break missingId;
            }

            id = R.id.tvServer;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            // The four XRecyclerView lookups come last, so their absence is reported only when
            // every earlier view exists.
            id = R.id.xRlvActive;
            XRecyclerView xRlvActive = ViewBindings.findChildViewById(rootView, id);
            if (xRlvActive == null) {
                break missingId;
            }

            id = R.id.xRlvCard;
            XRecyclerView xRlvCard = ViewBindings.findChildViewById(rootView, id);
            if (xRlvCard == null) {
                break missingId;
            }

            id = R.id.xRlvGame;
            XRecyclerView xRlvGame = ViewBindings.findChildViewById(rootView, id);
            if (xRlvGame == null) {
                break missingId;
            }

            id = R.id.xRlvServer;
            XRecyclerView xRlvServer = ViewBindings.findChildViewById(rootView, id);
            if (xRlvServer == null) {
                break missingId;
            }

            // Many parameters share a type: eight TextViews, six LinearLayouts counting the root,
            // four XRecyclerViews and three ImageViews. A reordered argument here would compile
            // yet bind the wrong view, so the order must mirror the constructor. The root cast
            // throws if the view passed to bind is not a LinearLayout.
            return new FragmentGameSearchBinding((LinearLayout) rootView, btnSearch, etSearch, flSearchContainer,
                    flexBoxLayout, ivAd, ivBack, ivClearSearch, ivDeleteSearch, llContentLayout,
                    llHotSearch, llOperationLayout, llSearchEmpty, llSearchHistory, llSearchLayout,
                    recyclerView, tvActive, tvCard, tvGame, tvOperationComplete, tvOperationDeleteAll,
                    tvServer, xRlvActive, xRlvCard, xRlvGame, xRlvServer);
        }
        // The entry name comes back as package:id/name, e.g. a missing xRlvServer yields a name
        // ending in id/xRlvServer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown because a missing required view means the layout and
        // binding disagree, which callers cannot recover from.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
