/*
 * Inflates the fragment_me layout, or takes a tree that is already inflated, and finds each
 * required child view by id. It keeps them in one object whose public final fields callers use in
 * place of repeated findViewById calls. Control runs from either inflate overload into bind, and
 * bind is the only caller of the private constructor. So an instance exists only when every lookup
 * has succeeded and the root is a LinearLayout. Otherwise bind throws, and no partly filled object
 * is returned. Each field is set once and never changed.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.sy277.app.R;

/**
 * Every field holds a strong reference into one inflated tree, so any holder that outlives that
 * tree keeps all of those views reachable.
 */
public final class FragmentMeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cl;

    /**
     * The one editable text field in the binding; callers read its input through getText.
     */
    @NonNull
    public final AppCompatEditText etExchange;

    /**
     * Held as a Guideline, so callers can move it with its own setters; its layout id is
     * guide_top, and that is the name an error from bind reports.
     */
    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final ImageView ivActive;

    @NonNull
    public final ImageView ivAd;

    /**
     * Typed as CircleImageView, so the view at ivIcon must be that class or a subclass, or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Declared as a plain View despite its name, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View ivTop;

    @NonNull
    public final ImageView ivWelfareAction;

    /**
     * A NestedScrollView found under the id ll_content_layout; a layout that puts another class at
     * that id fails with a ClassCastException in bind.
     */
    @NonNull
    public final NestedScrollView llContentLayout;

    /**
     * Not a child view: bind sets this to the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llRootview;

    /**
     * Private and exposed only through getRoot; it is the same instance as llRootview.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView tvCS;

    @NonNull
    public final TextView tvCZTC;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvDaibi;

    @NonNull
    public final TextView tvDotMessage;

    @NonNull
    public final TextView tvDotTips;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExchangeRecord;

    @NonNull
    public final TextView tvGameCard;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvJFSC;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvPlusActive;

    @NonNull
    public final TextView tvPlusStatus;

    @NonNull
    public final TextView tvPlusT2;

    @NonNull
    public final TextView tvReal;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserHomePage;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVipCardAction;

    @NonNull
    public final TextView tvWelfare;

    @NonNull
    public final TextView tvWelfareAction;

    /**
     * The v-prefixed fields are plain Views, so bind only checks that something with the id
     * exists, not what class it is.
     */
    @NonNull
    public final View vIntegral;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vMid;

    @NonNull
    public final View vPlus;

    @NonNull
    public final View vRecharge;

    @NonNull
    public final View vRight;

    @NonNull
    public final View vUserAction;

    @NonNull
    public final View vWelfare;

    /**
     * Private, so only bind builds instances, which is what lets every field keep its NonNull
     * promise. Arguments are positional, and many share the type TextView. Swapping two of them in
     * the call inside bind still compiles, but it wires the wrong view to a field.
     */
    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull AppCompatEditText etExchange, @NonNull Guideline guideTop, @NonNull ImageView ivActive,
            @NonNull ImageView ivAd, @NonNull CircleImageView ivIcon, @NonNull ImageView ivKefu,
            @NonNull ImageView ivPlus, @NonNull ImageView ivSetting, @NonNull View ivTop,
            @NonNull ImageView ivWelfareAction, @NonNull NestedScrollView llContentLayout,
            @NonNull LinearLayout llRootview, @NonNull TextView t1, @NonNull TextView tvCS,
            @NonNull TextView tvCZTC, @NonNull TextView tvCoupon, @NonNull TextView tvCouponCount,
            @NonNull TextView tvDaibi, @NonNull TextView tvDotMessage, @NonNull TextView tvDotTips,
            @NonNull TextView tvDownload, @NonNull TextView tvExchange, @NonNull TextView tvExchangeRecord,
            @NonNull TextView tvGameCard, @NonNull TextView tvGuide, @NonNull TextView tvJFSC,
            @NonNull TextView tvLang, @NonNull TextView tvMessage, @NonNull TextView tvMobile,
            @NonNull TextView tvNickname, @NonNull TextView tvPlus, @NonNull TextView tvPlusActive,
            @NonNull TextView tvPlusStatus, @NonNull TextView tvPlusT2, @NonNull TextView tvReal,
            @NonNull TextView tvRecord, @NonNull TextView tvShare, @NonNull TextView tvTask, @NonNull TextView tvTip,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUserHomePage,
            @NonNull TextView tvUsername, @NonNull TextView tvVipCardAction, @NonNull TextView tvWelfare,
            @NonNull TextView tvWelfareAction, @NonNull View vIntegral, @NonNull View vLeft, @NonNull View vMid,
            @NonNull View vPlus, @NonNull View vRecharge, @NonNull View vRight, @NonNull View vUserAction,
            @NonNull View vWelfare) {
        // The values are stored as passed, with no null or type checks; bind has already done
        // both.
        this.rootView = rootView;
        this.cl = cl;
        this.etExchange = etExchange;
        this.guideTop = guideTop;
        this.ivActive = ivActive;
        this.ivAd = ivAd;
        this.ivIcon = ivIcon;
        this.ivKefu = ivKefu;
        this.ivPlus = ivPlus;
        this.ivSetting = ivSetting;
        this.ivTop = ivTop;
        this.ivWelfareAction = ivWelfareAction;
        this.llContentLayout = llContentLayout;
        this.llRootview = llRootview;
        this.t1 = t1;
        this.tvCS = tvCS;
        this.tvCZTC = tvCZTC;
        this.tvCoupon = tvCoupon;
        this.tvCouponCount = tvCouponCount;
        this.tvDaibi = tvDaibi;
        this.tvDotMessage = tvDotMessage;
        this.tvDotTips = tvDotTips;
        this.tvDownload = tvDownload;
        this.tvExchange = tvExchange;
        this.tvExchangeRecord = tvExchangeRecord;
        this.tvGameCard = tvGameCard;
        this.tvGuide = tvGuide;
        this.tvJFSC = tvJFSC;
        this.tvLang = tvLang;
        this.tvMessage = tvMessage;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.tvPlus = tvPlus;
        this.tvPlusActive = tvPlusActive;
        this.tvPlusStatus = tvPlusStatus;
        this.tvPlusT2 = tvPlusT2;
        this.tvReal = tvReal;
        this.tvRecord = tvRecord;
        this.tvShare = tvShare;
        this.tvTask = tvTask;
        this.tvTip = tvTip;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvUserHomePage = tvUserHomePage;
        this.tvUsername = tvUsername;
        this.tvVipCardAction = tvVipCardAction;
        this.tvWelfare = tvWelfare;
        this.tvWelfareAction = tvWelfareAction;
        this.vIntegral = vIntegral;
        this.vLeft = vLeft;
        this.vMid = vMid;
        this.vPlus = vPlus;
        this.vRecharge = vRecharge;
        this.vRight = vRight;
        this.vUserAction = vUserAction;
        this.vWelfare = vWelfare;
    }

    /**
     * Returns the outermost LinearLayout of the tree, the view to hand to whatever hosts this
     * layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false. The root is therefore inflated without
     * parent-derived layout params and is not attached, so the caller must add it somewhere.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches in a separate step. A non-null parent still
     * supplies the matching LayoutParams type for the root. Passing true with a null parent throws
     * a NullPointerException at addView.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the inflated root as the return value; with true,
        // LayoutInflater would return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after the addView above, the root stays attached to parent with no
        // binding returned.
        return bind(root);
    }

    /**
     * Takes a tree that is already inflated. rootView must be a LinearLayout, because it is cast
     * to one, and every listed id must be found under it. The lookups run in a fixed order, so the
     * first id that is missing in that order is the one reported.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so on any break id still holds the one that failed.
        // The success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.cl;
            // findChildViewById is generic, so the declared type on the left decides the cast; a
            // view of the wrong class at this id throws a ClassCastException instead of breaking
            // to the error path.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.etExchange;
            AppCompatEditText etExchange = ViewBindings.findChildViewById(rootView, id);
            if (etExchange == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.ivActive;
            ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
            if (ivActive == null) {
                break missingId;
            }

            id = R.id.ivAd;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivKefu;
            ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // The lookup type is View, so any class at ivTop is accepted.
            id = R.id.ivTop;
            View ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ivWelfareAction;
            ImageView ivWelfareAction = ViewBindings.findChildViewById(rootView, id);
            if (ivWelfareAction == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            NestedScrollView llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            // No lookup: the root itself is cast. If the root is not a LinearLayout this throws a
            // ClassCastException, but only after the twelve lookups above succeed. A missing id
            // among those is therefore reported first.
            LinearLayout llRootview = (LinearLayout) rootView;

            // The remaining lookups follow the same pattern. For example, if the layout lacks both
            // tvTask and tvTip, tvTask is checked first, so the error names tvTask and tvTip is
            // never looked up.
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.tvCS;
            TextView tvCS = ViewBindings.findChildViewById(rootView, id);
            if (tvCS == null) {
                break missingId;
            }

            id = R.id.tvCZTC;
            TextView tvCZTC = ViewBindings.findChildViewById(rootView, id);
            if (tvCZTC == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCouponCount;
            TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tvDaibi;
            TextView tvDaibi = ViewBindings.findChildViewById(rootView, id);
            if (tvDaibi == null) {
                break missingId;
            }

            id = R.id.tvDotMessage;
            TextView tvDotMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDotMessage == null) {
                break missingId;
            }

            id = R.id.tvDotTips;
            TextView tvDotTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDotTips == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvExchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tvExchangeRecord;
            TextView tvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRecord == null) {
                break missingId;
            }

            id = R.id.tvGameCard;
            TextView tvGameCard = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCard == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvJFSC;
            TextView tvJFSC = ViewBindings.findChildViewById(rootView, id);
            if (tvJFSC == null) {
                break missingId;
            }

            id = R.id.tvLang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvPlus;
            TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            id = R.id.tvPlusActive;
            TextView tvPlusActive = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusActive == null) {
                break missingId;
            }

            id = R.id.tvPlusStatus;
            TextView tvPlusStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusStatus == null) {
                break missingId;
            }

            id = R.id.tvPlusT2;
            TextView tvPlusT2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusT2 == null) {
                break missingId;
            }

            id = R.id.tvReal;
            TextView tvReal = ViewBindings.findChildViewById(rootView, id);
            if (tvReal == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTask;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // tvTip and tvTips are separate ids; the layout must contain both.
            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserHomePage;
            TextView tvUserHomePage = ViewBindings.findChildViewById(rootView, id);
            if (tvUserHomePage == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tvVipCardAction;
            TextView tvVipCardAction = ViewBindings.findChildViewById(rootView, id);
            if (tvVipCardAction == null) {
                break missingId;
            }

            id = R.id.tvWelfare;
            TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfare == null) {
                break missingId;
            }

            id = R.id.tvWelfareAction;
            TextView tvWelfareAction = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareAction == null) {
                break missingId;
            }

            // From here on the lookups are typed View, so for these ids presence is the only
            // requirement.
            id = R.id.vIntegral;
            View vIntegral = ViewBindings.findChildViewById(rootView, id);
            if (vIntegral == null) {
                break missingId;
            }

            id = R.id.vLeft;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.vMid;
            View vMid = ViewBindings.findChildViewById(rootView, id);
            if (vMid == null) {
                break missingId;
            }

            id = R.id.vPlus;
            View vPlus = ViewBindings.findChildViewById(rootView, id);
            if (vPlus == null) {
                break missingId;
            }

            id = R.id.vRecharge;
            View vRecharge = ViewBindings.findChildViewById(rootView, id);
            if (vRecharge == null) {
                break missingId;
            }

            id = R.id.vRight;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            id = R.id.vUserAction;
            View vUserAction = ViewBindings.findChildViewById(rootView, id);
            if (vUserAction == null) {
                break missingId;
            }

            id = R.id.vWelfare;
            View vWelfare = ViewBindings.findChildViewById(rootView, id);
            if (vWelfare == null) {
                break missingId;
            }

            // The root is cast again here; that cannot fail, since the same cast already succeeded
            // for llRootview.
            return new FragmentMeBinding((LinearLayout) rootView, cl, etExchange, guideTop, ivActive, ivAd, ivIcon,
                    ivKefu, ivPlus, ivSetting, ivTop, ivWelfareAction, llContentLayout, llRootview, t1, tvCS, tvCZTC,
                    tvCoupon, tvCouponCount, tvDaibi, tvDotMessage, tvDotTips, tvDownload, tvExchange,
                    tvExchangeRecord, tvGameCard, tvGuide, tvJFSC, tvLang, tvMessage, tvMobile, tvNickname, tvPlus,
                    tvPlusActive, tvPlusStatus, tvPlusT2, tvReal, tvRecord, tvShare, tvTask, tvTip, tvTips, tvTitle,
                    tvUserHomePage, tvUsername, tvVipCardAction, tvWelfare, tvWelfareAction, vIntegral, vLeft, vMid,
                    vPlus, vRecharge, vRight, vUserAction, vWelfare);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so the
        // message ends in the layout id, such as id/guide_top, rather than the field name
        // guideTop.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException rather than a dedicated type, so only its message
        // tells which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
