/*
 * Holds direct references to the views of the fragment_transaction_main_store_deal layout so
 * callers can reach them without repeated lookups. An instance comes from one of the two inflate
 * methods, which build the view tree and hand its root to bind, or from bind alone when the tree
 * already exists. bind looks up each of the thirty-one required ids under the root. If all are
 * found, it passes them to the private constructor; otherwise it throws, naming the first id it
 * could not find. Every field is final and set once, so a binding never changes after it is built.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Instances exist only through bind, because the constructor is private. Each public field is
 * therefore non-null, since bind refuses to construct the binding when any lookup returns null.
 */
public final class FragmentTransactionMainStoreDealBinding implements ViewBinding {
    /**
     * The layout's outermost view. It is kept private and exposed through getRoot, whose return
     * type is LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView ivContactKefu;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final ImageView ivTransactionNeedToKnow;

    @NonNull
    public final ImageView ivTransactionRecord;

    @NonNull
    public final ImageView ivTransactionScreeningPrice;

    @NonNull
    public final ImageView ivTransactionSellAccount;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout llContactKefu;

    @NonNull
    public final LinearLayout llContactKefu1;

    /**
     * The same id, ll_content_layout, is typed LinearLayout and FrameLayout in the other two
     * bindings. The class declared here must match what this layout places under that id, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout llContentLayout;

    @NonNull
    public final LinearLayout llMenuIcons;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llTransactionIvs;

    @NonNull
    public final LinearLayout llTransactionList;

    @NonNull
    public final LinearLayout llTransactionNeedToKnow;

    @NonNull
    public final LinearLayout llTransactionNeedToKnow1;

    @NonNull
    public final LinearLayout llTransactionRecord;

    @NonNull
    public final LinearLayout llTransactionRecord1;

    @NonNull
    public final LinearLayout llTransactionSellAccount;

    @NonNull
    public final LinearLayout llTransactionSellAccount1;

    /**
     * A plain RecyclerView under the id rlv. It is a separate view from the XRecyclerView held in
     * xrecyclerView, and each is found by its own id.
     */
    @NonNull
    public final RecyclerView rlv;

    /**
     * Held as TableRow, unlike the TextView tab fields, so text methods are not reachable on it
     * without a cast; tabTransactionScreeningPrice is the same.
     */
    @NonNull
    public final TableRow tabFilter;

    @NonNull
    public final TextView tabTransactionNew;

    @NonNull
    public final TextView tabTransactionScreening;

    @NonNull
    public final TableRow tabTransactionScreeningPrice;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransactionNeedToKnow;

    @NonNull
    public final XRecyclerView xrecyclerView;

    /**
     * Only stores references and performs no checks. The non-null guarantee of each field rests on
     * bind having rejected every null lookup first. Many parameters share a type, so a swapped
     * argument in bind's return statement would compile without error; keep the argument order
     * aligned with this parameter list.
     */
    private FragmentTransactionMainStoreDealBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull ImageView ivContactKefu, @NonNull ImageView ivSearchClose,
            @NonNull ImageView ivTransactionNeedToKnow, @NonNull ImageView ivTransactionRecord,
            @NonNull ImageView ivTransactionScreeningPrice, @NonNull ImageView ivTransactionSellAccount,
            @NonNull LinearLayout ll1, @NonNull LinearLayout llContactKefu,
            @NonNull LinearLayout llContactKefu1, @NonNull CoordinatorLayout llContentLayout,
            @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llRecommend,
            @NonNull LinearLayout llTransactionIvs, @NonNull LinearLayout llTransactionList,
            @NonNull LinearLayout llTransactionNeedToKnow,
            @NonNull LinearLayout llTransactionNeedToKnow1,
            @NonNull LinearLayout llTransactionRecord, @NonNull LinearLayout llTransactionRecord1,
            @NonNull LinearLayout llTransactionSellAccount,
            @NonNull LinearLayout llTransactionSellAccount1, @NonNull RecyclerView rlv,
            @NonNull TableRow tabFilter, @NonNull TextView tabTransactionNew,
            @NonNull TextView tabTransactionScreening,
            @NonNull TableRow tabTransactionScreeningPrice, @NonNull TextView tvMore,
            @NonNull TextView tvTitle, @NonNull TextView tvTransactionNeedToKnow,
            @NonNull XRecyclerView xrecyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.ivContactKefu = ivContactKefu;
        this.ivSearchClose = ivSearchClose;
        this.ivTransactionNeedToKnow = ivTransactionNeedToKnow;
        this.ivTransactionRecord = ivTransactionRecord;
        this.ivTransactionScreeningPrice = ivTransactionScreeningPrice;
        this.ivTransactionSellAccount = ivTransactionSellAccount;
        this.ll1 = ll1;
        this.llContactKefu = llContactKefu;
        this.llContactKefu1 = llContactKefu1;
        this.llContentLayout = llContentLayout;
        this.llMenuIcons = llMenuIcons;
        this.llRecommend = llRecommend;
        this.llTransactionIvs = llTransactionIvs;
        this.llTransactionList = llTransactionList;
        this.llTransactionNeedToKnow = llTransactionNeedToKnow;
        this.llTransactionNeedToKnow1 = llTransactionNeedToKnow1;
        this.llTransactionRecord = llTransactionRecord;
        this.llTransactionRecord1 = llTransactionRecord1;
        this.llTransactionSellAccount = llTransactionSellAccount;
        this.llTransactionSellAccount1 = llTransactionSellAccount1;
        this.rlv = rlv;
        this.tabFilter = tabFilter;
        this.tabTransactionNew = tabTransactionNew;
        this.tabTransactionScreening = tabTransactionScreening;
        this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTransactionNeedToKnow = tvTransactionNeedToKnow;
        this.xrecyclerView = xrecyclerView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not build LayoutParams from the root's layout_
     * attributes, so the root carries none until it is added to a container.
     */
    @NonNull
    public static FragmentTransactionMainStoreDealBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build LayoutParams for the root from its layout_
     * attributes. When attachToParent is true, parent must be non-null, otherwise the addView call
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentTransactionMainStoreDealBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the call returns the layout's own root rather than the parent.
        // With true it would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_transaction_main_store_deal, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, adds the root once and still lets the same root
            // object reach bind, whichever flag was given.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree. Each lookup goes through ViewBindings.findChildViewById,
     * which searches the root's descendants. The result is assigned to a typed local, so a view of
     * another class under that id throws ClassCastException instead of reaching the missing-id
     * path.
     */
    @NonNull
    public static FragmentTransactionMainStoreDealBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so after a break, id still names the view that
        // failed. Example: if appBarLayout is found but collapsing is not, the second break fires
        // with id equal to R.id.collapsing. The message names that entry, and the later ids are
        // never checked.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.iv_contact_kefu;
            ImageView ivContactKefu = ViewBindings.findChildViewById(rootView, id);
            if (ivContactKefu == null) {
                break missingId;
            }

            id = R.id.ivSearchClose;
            ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClose == null) {
                break missingId;
            }

            id = R.id.iv_transaction_need_to_know;
            ImageView ivTransactionNeedToKnow = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionNeedToKnow == null) {
                break missingId;
            }

            id = R.id.iv_transaction_record;
            ImageView ivTransactionRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionRecord == null) {
                break missingId;
            }

            id = R.id.iv_transaction_screening_price;
            ImageView ivTransactionScreeningPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionScreeningPrice == null) {
                break missingId;
            }

            id = R.id.iv_transaction_sell_account;
            ImageView ivTransactionSellAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionSellAccount == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_contact_kefu;
            LinearLayout llContactKefu = ViewBindings.findChildViewById(rootView, id);
            if (llContactKefu == null) {
                break missingId;
            }

            id = R.id.ll_contact_kefu1;
            LinearLayout llContactKefu1 = ViewBindings.findChildViewById(rootView, id);
            if (llContactKefu1 == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            CoordinatorLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_icons;
            LinearLayout llMenuIcons = ViewBindings.findChildViewById(rootView, id);
            if (llMenuIcons == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_transaction_ivs;
            LinearLayout llTransactionIvs = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionIvs == null) {
                break missingId;
            }

            id = R.id.ll_transaction_list;
            LinearLayout llTransactionList = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionList == null) {
                break missingId;
            }

            id = R.id.ll_transaction_need_to_know;
            LinearLayout llTransactionNeedToKnow = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionNeedToKnow == null) {
                break missingId;
            }

            id = R.id.ll_transaction_need_to_know1;
            LinearLayout llTransactionNeedToKnow1 = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionNeedToKnow1 == null) {
                break missingId;
            }

            id = R.id.ll_transaction_record;
            LinearLayout llTransactionRecord = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionRecord == null) {
                break missingId;
            }

            id = R.id.ll_transaction_record1;
            LinearLayout llTransactionRecord1 = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionRecord1 == null) {
                break missingId;
            }

            id = R.id.ll_transaction_sell_account;
            LinearLayout llTransactionSellAccount = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionSellAccount == null) {
                break missingId;
            }

            id = R.id.ll_transaction_sell_account1;
            LinearLayout llTransactionSellAccount1 = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionSellAccount1 == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.tabFilter;
            TableRow tabFilter = ViewBindings.findChildViewById(rootView, id);
            if (tabFilter == null) {
                break missingId;
            }

            id = R.id.tab_transaction_new;
            TextView tabTransactionNew = ViewBindings.findChildViewById(rootView, id);
            if (tabTransactionNew == null) {
                break missingId;
            }

            id = R.id.tab_transaction_screening;
            TextView tabTransactionScreening = ViewBindings.findChildViewById(rootView, id);
            if (tabTransactionScreening == null) {
                break missingId;
            }

            id = R.id.tab_transaction_screening_price;
            TableRow tabTransactionScreeningPrice = ViewBindings.findChildViewById(rootView, id);
            if (tabTransactionScreeningPrice == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction_need_to_know;
            TextView tvTransactionNeedToKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionNeedToKnow == null) {
                break missingId;
            }

            id = R.id.xrecyclerView;
            XRecyclerView xrecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (xrecyclerView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView throws
            // ClassCastException if the layout's root is not a LinearLayout, matching the type
            // getRoot promises.
            return new FragmentTransactionMainStoreDealBinding((LinearLayout) rootView, appBarLayout,
                    collapsing, ivContactKefu, ivSearchClose, ivTransactionNeedToKnow,
                    ivTransactionRecord, ivTransactionScreeningPrice, ivTransactionSellAccount,
                    ll1, llContactKefu, llContactKefu1, llContentLayout, llMenuIcons, llRecommend,
                    llTransactionIvs, llTransactionList, llTransactionNeedToKnow,
                    llTransactionNeedToKnow1, llTransactionRecord, llTransactionRecord1,
                    llTransactionSellAccount, llTransactionSellAccount1, rlv, tabFilter,
                    tabTransactionNew, tabTransactionScreening, tabTransactionScreeningPrice,
                    tvMore, tvTitle, tvTransactionNeedToKnow, xrecyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the exception
        // message is readable. NullPointerException is used to report a required view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
