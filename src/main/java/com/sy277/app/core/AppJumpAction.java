/*
 * Turns a jump description into navigation: a JSON string is parsed with Gson into an
 * AppBaseJumpInfoBean, and jumpAction switches on its page_type to open a fragment inside
 * FragmentHolderActivity, start an activity, open a web page or show a share sheet. Targets that
 * need an account first pass checkLogin, which defers to the hosting BaseActivity and fails for a
 * null or any other activity. The optional BaseFragment is read only by getInviteData, which asks
 * its view model for share data. jumpAuditAction is a narrower router that opens only game details
 * and game lists.
 */
package com.sy277.app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.event.LiveBus;
import com.orhanobut.logger.Logger;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.Constants;
import com.sy277.app.config.InviteConfig;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.ui.dialog.CommonDialog;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.kefu.FeedBackFragment;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.core.view.main.GameCollectionListFragment;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.strategy.DiscountStrategyFragment;
import com.sy277.app.core.view.transfer.TransferMainFragment;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app.share.ShareHelper;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.game.GameGuideListFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;
import com.sy277.jp.JPPlusActivity;
import com.sy277.v31.vip.JPVipActivity;

import java.lang.reflect.Type;

/**
 * 基础跳板类,用于处理跳转操作
 */
public class AppJumpAction {
    private Activity _mActivity;
    private BaseFragment mBaseFragment;

    private TextView mBtnShareWechat;
    private TextView mBtnShareCircle;
    private TextView mBtnShareQq;
    private TextView mBtnShareQzone;
    private TextView mBtnShareCopy;

    private CommonDialog minePageShareDialog;

    /**
     * With this constructor mBaseFragment stays null, so an invite jump in share-only mode does
     * nothing.
     */
    public AppJumpAction(Activity activity) {
        _mActivity = activity;
    }

    public AppJumpAction(Activity activity, BaseFragment baseFragment) {
        _mActivity = activity;
        mBaseFragment = baseFragment;
    }

    /**
     * The try also wraps the routing call, so malformed JSON or any exception thrown while routing
     * is caught and printed here and the payload simply opens nothing; a null parse result is
     * skipped.
     */
    public void jumpAction(String json) {
        try {
            Type type = new TypeToken<AppBaseJumpInfoBean>() {
            }.getType();
            AppBaseJumpInfoBean mAppBaseJumpInfoBean = new Gson().fromJson(json, type);
            if (mAppBaseJumpInfoBean != null) jumpAction(mAppBaseJumpInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both null checks must stay before the switch, because switching on a null String throws
     * NullPointerException. The bean is logged as JSON, then each case reads its ParamBean;
     * mainpage and any page type not listed fall through without doing anything.
     */
    public void jumpAction(AppBaseJumpInfoBean mAppBaseJumpInfoBean) {
        if (mAppBaseJumpInfoBean == null) return;
        if (mAppBaseJumpInfoBean.getPage_type() == null) return;
        Logger.json(new Gson().toJson(mAppBaseJumpInfoBean));
        // May be null; cases that need parameters test it themselves, the others ignore it.
        AppBaseJumpInfoBean.ParamBean mParamBean = mAppBaseJumpInfoBean.getParam();
        switch (mAppBaseJumpInfoBean.getPage_type()) {
            case "mainpage":
                break;
            case "gameinfo":
                if (mParamBean != null)
                    goGameDetail(mParamBean.getGameid(), mParamBean.getGame_type());
                break;
            case "gamelist":
                if (mParamBean != null) {
                    try {
                        // The id goes through String.valueOf and Integer.parseInt, so a value that
                        // prints as 12 opens list 12, while any value whose text is not an
                        // integer, including null turning into "null", throws and is caught,
                        // opening nothing.
                        startFragment(GameCollectionListFragment.newInstance(Integer.parseInt(String.valueOf(mParamBean.getGame_list_id()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "login":
                // The boolean result is ignored; this case acts only through the call to
                // checkUserLogin on a BaseActivity host.
                checkLogin();
                break;
            case "inivite":
                // After login, InviteConfig.isJustShare chooses between requesting share data
                // through the fragment's view model and opening the invite screen.
                if (checkLogin()) {
                    if (InviteConfig.isJustShare())
                        getInviteData();
                    else
                        startFragment(new InviteFriendFragment());
                }
                break;
            case "strategy_list":
                startFragment(new GameGuideListFragment());
                break;
            case "gonglv":
                startFragment(new DiscountStrategyFragment());
                break;
            case "user_cert":
                // Without parameters the certification screen receives page id -1.
                if (checkLogin()) startFragment(CertificationFragment.newInstance(mParamBean == null ? -1 : mParamBean.getPage_id()));
                break;
            case "trial":
                if (mParamBean != null) {
                    try {
                        // trial_list 1 opens the trial list and 0 opens one trial whose id is
                        // parsed from trial_id; any other value opens nothing, and a non-numeric
                        // trial_id throws and is caught below.
                        if (mParamBean.getTrial_list() == 1) {
                            //试玩列表
                            startFragment(TryGamePlayListFragment.newInstance());
                        } else if (mParamBean.getTrial_list() == 0) {
                            //试玩详情
                            startFragment(TryGameDetailFragment.newInstance(Integer.parseInt(mParamBean.getTrial_id())));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case "url":
                if (mParamBean != null) {
                    // The in-app browser prefers target_url and falls back to browser_url; when
                    // both are empty nothing opens.
                    if (!TextUtils.isEmpty(mParamBean.getTarget_url())) {
                        BrowserActivity.newInstance(_mActivity, mParamBean.getTarget_url());
                    } else if (!TextUtils.isEmpty(mParamBean.getBrowser_url())) {
                        BrowserActivity.newInstance(_mActivity, mParamBean.getBrowser_url());
                    }

                }
                break;
            case "openBrowser":
                if (mParamBean != null) {
                    // The external browser uses the opposite order, browser_url first, and hands
                    // an ACTION_VIEW intent to ActivityUtils instead of starting it from
                    // _mActivity.
                    if (!TextUtils.isEmpty(mParamBean.getBrowser_url())) {
                        Uri uri = Uri.parse(mParamBean.getBrowser_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityUtils.startActivity(intent);
                    } else if (!TextUtils.isEmpty(mParamBean.getTarget_url())) {
                        Uri uri = Uri.parse(mParamBean.getTarget_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityUtils.startActivity(intent);
                    }
                }
                break;
            case "share_web_page":
                if (mParamBean != null) {
                    String title = mParamBean.getShare_title();
                    String content = mParamBean.getShare_text();
                    String url = mParamBean.getShare_target_url();
                    String icon_url = mParamBean.getShare_image();
                    // Share results are posted on EVENT_KEY_BROWSER_SHARE_CALLBACK as "1" for
                    // success, "-1" for error and "0" for cancel.
                    ShareHelper mShareHelper = new ShareHelper(_mActivity, new ShareHelper.OnShareListener() {
                        @Override
                        public void onSuccess() {
                            LiveBus.getDefault().postEvent(Constants.EVENT_KEY_BROWSER_SHARE_CALLBACK, "1");
                        }

                        @Override
                        public void onError(String s) {
                            LiveBus.getDefault().postEvent(Constants.EVENT_KEY_BROWSER_SHARE_CALLBACK, "-1");
                        }

                        @Override
                        public void onCancel() {
                            LiveBus.getDefault().postEvent(Constants.EVENT_KEY_BROWSER_SHARE_CALLBACK, "0");
                        }
                    });
                    // On a BaseActivity host the helper is handed over through setShareHelper; on
                    // any other activity only this local variable refers to it.
                    if (_mActivity instanceof BaseActivity) {
                        ((BaseActivity) _mActivity).setShareHelper(mShareHelper);
                    }
                    mShareHelper.showNormalShare(title, content, url, icon_url);
                }

                break;
            case "strategy_info":
                if (mParamBean != null && !TextUtils.isEmpty(mParamBean.getNewsid())) {
                    // Not wrapped in its own try: a non-numeric newsid throws out of this method,
                    // and only the String overload of jumpAction catches it.
                    int id = Integer.parseInt(mParamBean.getNewsid());
                    startFragment(GameGuideInfoFragment.Companion.newInstance(id));
                }
                break;
            case "gamecenter":
                startFragment(new GameCenterFragment());
                break;
            case "coupon_record":
                if (checkLogin()) startFragment(new MyCouponsListFragment());
                break;
            case "card_record":
                // GameWelfareFragment is opened with 1 here and with 0 for favorite_game.
                if (checkLogin()) startFragment(GameWelfareFragment.newInstance(1));
                break;
            case "vip_card":
                if (checkLogin()) {
                    // Started directly on _mActivity, and skipped if that activity is already
                    // destroyed.
                    if(_mActivity!=null&&!_mActivity.isDestroyed()) _mActivity.startActivity(new Intent(_mActivity, JPVipActivity.class));
                }
                break;
            case "transfer":
                if (checkLogin()) startFragment(new TransferMainFragment());
                break;
            case "favorite_game":
                if (checkLogin()) startFragment(GameWelfareFragment.newInstance(0));
                break;
            case "reward":
                // A missing ParamBean ends the method here even though AutoRebateFragment is
                // created without any parameter.
                if (mParamBean == null) {
                    return;
                }
                if (checkLogin()) startFragment(new AutoRebateFragment());
                break;
            case "gold":
                if (checkLogin()) startFragment(RechargeFragment.Companion.newInstance(true));
                break;
            case "vip_center":
                if (checkLogin()) JPPlusActivity.Companion.jump(_mActivity);
                break;
            case "appopinion":
                if (checkLogin()) startFragment(new FeedBackFragment());
                break;
            case "kefu":
                // Opens without a login check.
                startFragment(new NewKeFuCenterFragment());
                break;

            default:
                break;
        }
    }

    /**
     * Login can only be confirmed through a BaseActivity host; a null or any other activity counts
     * as logged out, so every guarded case then does nothing.
     */
    private boolean checkLogin() {
        if (_mActivity == null) return false;
        if (_mActivity instanceof BaseActivity) {
            return ((BaseActivity) _mActivity).checkUserLogin();
        } else {
            return false;
        }
    }

    /**
     * Every fragment target is shown by FragmentHolderActivity, started from _mActivity.
     */
    private void startFragment(BaseFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment);
    }

    private void goGameDetail(int gameId, int gameType) {

        startFragment(NewGameDetailInfoFragment.Companion.newInstance(gameId, gameType));
    }

    /**
     * Runs only when a fragment was given and its view model is a BaseViewModel, passing the
     * fragment's state event key with the request; otherwise the call does nothing.
     */
    private void getInviteData() {
        if (mBaseFragment != null && mBaseFragment.getViewModel() != null) {
            if (mBaseFragment.getViewModel() instanceof BaseViewModel) {
                ((BaseViewModel) mBaseFragment.getViewModel()).getShareData((String) mBaseFragment.getStateEventKey());
            }
        }
    }


    /**
     * Handles only gameinfo and gamelist, and none of the targets require login. A null
     * page_type returns before the switch, which would throw on a null string.
     */
    public void jumpAuditAction(AppBaseJumpInfoBean mAppBaseJumpInfoBean) {
        if (mAppBaseJumpInfoBean == null) return;
        if (mAppBaseJumpInfoBean.getPage_type() == null) return;
        AppBaseJumpInfoBean.ParamBean mParamBean = mAppBaseJumpInfoBean.getParam();
        switch (mAppBaseJumpInfoBean.getPage_type()) {
            case "gameinfo":
                if (mParamBean != null) {
                    int id = mParamBean.getGameid();
                    int type = mParamBean.getGame_type();
                    // Same target as goGameDetail, built inline.
                    startFragment(NewGameDetailInfoFragment.Companion.newInstance(id, type));
                }
                break;
            case "gamelist":
                if (mParamBean != null) {
                    try {
                        startFragment(GameCollectionListFragment.newInstance(Integer.parseInt(String.valueOf(mParamBean.getGame_list_id()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
