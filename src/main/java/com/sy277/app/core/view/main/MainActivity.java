/*
 * Runs the app's main screen: a bottom navigation bar switches among home, find, cloud-game and
 * "me" fragments that share one container, with a floating support button above them. On create
 * and on every resume it restores the login session and theme settings from MMKV caches, then
 * handles the incoming intent: a splash jump, a scheme URI, or a JSON SDK action that may first
 * need a user switch. initViews starts the version check, the new-user coupon, support-message
 * sync and pop-up ad requests, and their callbacks open dialogs. It also hosts a paged comment
 * bottom sheet for one game, which item views drive through the public reply and like methods
 * sharing mAdapter, gvm and the page counters.
 */
package com.sy277.app.core.view.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.Constants;
import com.sy277.app.config.InviteConfig;
import com.sy277.app.config.WxControlConfig;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.message.MessageInfoVo;
import com.sy277.app.core.data.model.message.MessageListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.sdk.SdkAction;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.data.model.user.NewUserCouponVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.dialog.VersionDialogHelper;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.ui.receiver.NetStateReceiver;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.core.view.currency.CurrencyMainFragment;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.dialog.OnMainPagerClickListener;
import com.sy277.app.core.view.message.MessageMainFragment;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.recycle.XhRecycleMainFragment;
import com.sy277.app.core.view.setting.SettingManagerFragment;
import com.sy277.app.core.view.strategy.DiscountStrategyFragment;
import com.sy277.app.core.view.transfer.TransferMainFragment;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.ActivityMainBinding;
import com.sy277.app.databinding.BottomSheetCommentBinding;
import com.sy277.app.databinding.DialogPopsBinding;
import com.sy277.app.databinding.DlgNewUserCouponBinding;
import com.sy277.app.databinding.PopupCloudGameTipsBinding;
import com.sy277.app.db.table.message.MessageDbHelper;
import com.sy277.app.db.table.message.MessageVo;
import com.sy277.app.download.DownloadContentObserver;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.push.DemoPushService;
import com.sy277.app.push.PushIntentService;
import com.sy277.app.utils.AppManager;
import com.sy277.app.utils.BTUtils;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.dlg.MainDialogHelper;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.core.view.me.MeFragment;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;
import com.sy277.app1.model.main.PopDataVo;
import com.sy277.app1.model.main.PopItemVo;
import com.sy277.app1.model.main.PopVo;
import com.sy277.v21.data.VideoItemBean;
import com.sy277.v21.event.FindEvent;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewFindFragment;
import com.sy277.v21.ui.adapter.DialogAdapter;
import com.sy277.v21.ui.holder.MainNewCommentItemHolder;
import com.sy277.v26.widget.BottomNavigationLayout;
import com.sy277.v30.cloud.CloudGameFragment;
import com.tencent.mmkv.MMKV;
import com.volcengine.cloudgame.VeGameEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity holding the tab fragments, the startup dialogs and the comment sheet; it derives from
 * BaseActivity, which supplies mViewModel, checkUserLogin, appJumpAction, mShareHelper and the
 * loading and success states used below.
 */
public class MainActivity extends BaseActivity<MainViewModel> {

    /**
     * Time in epoch milliseconds of the last back press that showed the exit toast; it starts at
     * 0, so the first press always toasts.
     */
    private long exitTime;
    /**
     * Tab fragment currently shown in fl_container; changeTabFragment uses it to hide the old tab
     * and to skip re-selecting the same one.
     */
    private SupportFragment mContent;

    /**
     * Set on the first getPopData call so the pop-up ad request runs at most once per activity
     * instance.
     */
    private boolean isShow = false;

    @Override
    public Object getStateEventKey() {
        // Key passed to the view model so its state events reach this activity; getKefuMessageData
        // and the share request reuse it.
        return Constants.EVENT_KEY_MAIN_ACTIVITY_PAGE_STATE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * View binding created in initViews; bindView, initFragment and the cloud-game popup
     * dereference it, so it must be bound before they run.
     */
    ActivityMainBinding vb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static mainActivity reference is set right after super.onCreate so other classes can
        // reach this screen while it lives.
        super.onCreate(savedInstanceState);
        BaseApp.mainActivity = this;
        // Warms up the cloud-game engine with this activity before any cloud-game tab is opened.
        VeGameEngine.getInstance().prepare(this);
        // Restores session and theme before the intent is handled, so SDK and scheme jumps see the
        // cached login state.
        resumeData();
        HomePageJump(getIntent());
    }

    /**
     * Rebuilds state lost when the process was recreated: the user session from two cached JSON
     * blobs and the theme and extend menu from the cached init response. It is called from
     * onCreate and onResume, so each part is guarded to do nothing once its state is already
     * present.
     */
    private void resumeData() {
        if (!UserInfoModel.Companion.getInstance().isLogined()) {
            //用户信息
            String user = MMKV.defaultMMKV().getString("CACHE_USER", null);
            // Both blobs are read because the full profile comes from CACHE_USER_INFO while the
            // token is taken from CACHE_USER.
            String userInfo = MMKV.defaultMMKV().getString("CACHE_USER_INFO", null);
            if (userInfo != null && !TextUtils.isEmpty(userInfo)) {
                Type type = new TypeToken<UserInfoVo>() {
                }.getType();
                Gson gson = new Gson();
                // Gson returns null for a null string, so a missing CACHE_USER gives a null
                // temp_user and the check below skips the login.
                UserInfoVo temp_user = gson.fromJson(user, type);
                UserInfoVo temp = gson.fromJson(userInfo, type);
                if (temp != null
                        && temp_user != null
                        && temp.isStateOK()
                        && temp.getData() != null
                        && temp_user.isStateOK()
                        && temp_user.getData() != null) {
                    // The profile from CACHE_USER_INFO gets the token from CACHE_USER before
                    // login, so both blobs must parse with an OK state and non-null data.
                    UserInfoVo.DataBean info = temp.getData();
                    info.setToken(temp_user.getData().getToken());
                    UserInfoModel.Companion.getInstance().login(info);
                }
            }
        }

        // A null extend menu serves as the sign that the init data has not been applied in this
        // process.
        if (AppModel.INSTANCE.getExtendMenu() == null) {
            //初始化数据
            String init = MMKV.defaultMMKV().getString("CACHE_INIT", null);
            if (!TextUtils.isEmpty(init)) {
                Type type = new TypeToken<InitDataVo>() {
                }.getType();
                Gson gson = new Gson();
                InitDataVo temp = gson.fromJson(init, type);
                if (temp != null) {
                    InitDataVo.DataBean data = temp.getData();
                    if (data != null) {
                        SplashVo.AppStyleVo.DataBean theme = data.getTheme();
                        // Every setting, including the extend menu, is applied only when the
                        // cached response carries a theme; without one the menu stays null and the
                        // cache is parsed again on the next call.
                        if (theme != null) {
                            AppModel.INSTANCE.setBottomTheme(theme.getApp_bottom_info());
                            AppModel.INSTANCE.setHomeGrayMode(data.home_gray_mode == 1);
                            // The bottom theme is also pushed into the navigation layout's shared
                            // observable so a bar that is already drawn restyles itself.
                            BottomNavigationLayout.Companion.getBottomTheme().setValue(theme.getApp_bottom_info());
                            AppModel.INSTANCE.setHeaderTheme(theme.getApp_header_info());

                            WxControlConfig.wx_control = data.wx_control;
                            AppModel.INSTANCE.setExtendMenu(data.menu_extend.list);
                        }
                    }
                }
            }
        }

        // bindView creates the home tab through initFragment(0), so a non-null mainTab1Fragment
        // means the views are already wired and rebinding is skipped.
        if (mainTab1Fragment == null) {
            bindView();
        }
    }

    /**
     * Handles the extras an intent may carry: a splash jump id and a JSON SDK action. The action
     * runs here only when no user switch is needed; otherwise isNeedSwitchUser has already
     * arranged for it to run after the switch.
     */
    private void HomePageJump(Intent intent) {
        if (intent == null) return;

        try {
            String splashJump = intent.getStringExtra("splash_jump");
            // appJumpAction comes from the base class and receives the raw splash_jump value,
            // which may be null.
            appJumpAction(splashJump);

            String jsonData = intent.getStringExtra("json");
            // 数据中可能含有登录令牌，只记录是否收到
            Logger.d("SDK_TAG:MainActivity---------json:" + (jsonData != null));

            boolean isFromSDK = intent.getBooleanExtra("isFromSDK", false);
            String SDKPackageName = intent.getStringExtra("SDKPackageName");
            Logger.d("SDK_TAG:isFromSDK:" + isFromSDK);
            Logger.d("SDK_TAG:SDKPackageName:" + SDKPackageName);
            Gson gson = new Gson();
            Type type = new TypeToken<SdkAction>() {
            }.getType();
            // A null jsonData makes Gson return null, which both isNeedSwitchUser and the check
            // below treat as no action.
            SdkAction sdkAction = gson.fromJson(jsonData, type);
            boolean isNeedSwitchUser = isNeedSwitchUser(isFromSDK, SDKPackageName, sdkAction);
            if (sdkAction != null && !isNeedSwitchUser) {
                sdkActionJump(isFromSDK, SDKPackageName, sdkAction);
            }
            // The JSON extra is removed after use so a later pass over the same intent does not
            // run the SDK action again.
            intent.removeExtra("json");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so getIntent returns the newest intent to anything that reads it
        // later.
        setIntent(intent);
        super.onNewIntent(intent);
        // The scheme jump is handled before the extras; both can act on the same intent.
        processSchemeJump(intent);
        HomePageJump(intent);
    }

    /**
     * Opens recharge when the intent's data URI has this app's package name as its host and the
     * user is logged in; checkUserLogin decides whether to go on, so the recharge screen is not
     * opened for a logged-out user.
     */
    private void processSchemeJump(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && host.equals(getPackageName())) {
                if (checkUserLogin()) {
                    startFragment(RechargeFragment.Companion.newInstance());
                }
            }
        }
    }

    /**
     * Adapter of the comment sheet list; it is replaced on each new sheet in showCommentDialog and
     * is null until the first sheet is created.
     */
    private BaseRecyclerAdapter mAdapter;


    /**
     * Requests the pop-up ad list once and, in the same callback, shows the new-user coupon dialog
     * when getRegisterCoupon has already set isNewUserShow.
     */
    private void getPopData() {
        if (!isShow) {
            isShow = true;
        } else {
            return;
        }
        if (mViewModel != null) {
            // The ad dialog and the coupon dialog can both open from this one response; the coupon
            // dialog is not shown if the coupon response arrives after this one.
            mViewModel.showDialog(new OnBaseCallback<PopVo>() {
                @Override
                public void onSuccess(PopVo vo) {
                    if (vo != null) {
                        PopDataVo data = vo.getData();
                        if (vo.isStateOK() && data != null) {
                            List<PopItemVo> list = data.getList();
                            // An empty or missing list skips the ad dialog but still reaches the
                            // new-user check below.
                            if (list != null && list.size() > 0) {
                                showNewDialog(list);
                            }

                        }
                    }
                    if (isNewUserShow) {
                        showNewUserDialog();
                    }
                }
            });
        }
    }

    // 显示广告弹窗（用户点击哪个广告，就关闭弹窗）
    private void showNewDialog(List<PopItemVo> list) {
        // All items are shown in one pager dialog; which item appears first rotates between calls
        // through the stored pop_index.
        if (list == null || list.size() <= 0) {
            return;
        }
        // This flag is set to false when an ad is clicked.
        AtomicBoolean _isShow = new AtomicBoolean(true); // 弹窗广告：处于显示状态
        // 创建广告窗口

        DialogPopsBinding binding = DialogPopsBinding.inflate(getLayoutInflater());

        // The pager's params are cast to LinearLayout params, so its parent in the layout has to
        // be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.vp.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // 设置viewpager的宽高
        int height_v = list.get(0).getHeight_v();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = AdaptScreenUtils.pt2Px(height_v);
        binding.vp.setLayoutParams(lp);

        binding.indicator.setData(list.size());
        binding.indicator.bindViewPager2(binding.vp);

        // The dialog can be closed with back or an outside tap, and also by the close button or by
        // clicking an ad.
        Dialog dialog = new CustomDialog(this, binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //广告循环逻辑 --> 每次弹窗从上次之后的下一条广告开始展示
        int num = list.size();
        // The stored index defaults to -1, so the first call uses item 0; otherwise it moves one
        // past the last shown item.
        int i = MMKV.defaultMMKV().decodeInt("pop_index", -1) + 1;
        // Example with 3 ads: stored 0 gives i=1; stored 2 gives i=3, which is past the end and
        // wraps to 0.
        if (i > num - 1) { // 轮询到最后一条广告后，从第一条重新开始轮询
            i = 0;
        }
        // 交换两条数据，使第i条广告最先展示
        if (i != 0) {
            PopItemVo topItem = list.get(0);
            PopItemVo temp = list.get(i);
            list.set(0, temp);
            list.set(i, topItem);
        }
        // 记录广告列表轮询的索引位，下次弹窗从下一条开始
        MMKV.defaultMMKV().encode("pop_index", i);
        // The click callback dismisses the dialog and returns true, so clicking any ad closes the
        // whole dialog.
        DialogAdapter dialogAdapter = new DialogAdapter(this,
                list,
                () -> {
                    _isShow.set(false);
                    dialog.dismiss();
                    // 处理点击广告事件
                    return true;
                });
        binding.vp.setAdapter(dialogAdapter);

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());

        // Exceptions from show are ignored so a window that can no longer host the dialog does not
        // crash the activity.
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    // 显示弹窗
    private void showDlgs(List<PopItemVo> list) {
        mList = list;
        showIndex = 0;
        showDlg();
    }

    /**
     * Shows the item at showIndex unless it has already been shown today. The date is kept as a
     * month-day string such as "0315" under APP_POP_LASTTIME_S plus the item's show_time_type, so
     * items that share a type share one daily limit.
     */
    private void showDlg() {
        if (mList == null) {
            return;
        }
        // Stops when the index passes the end, which ends the chain.
        if (mList.size() <= showIndex) {
            return;
        }
        PopItemVo popItemVo = mList.get(showIndex);// 获取第showIndex条广告

        // A null item is skipped by moving the index on and recursing, so a run of nulls is passed
        // over in one call.
        if (popItemVo == null) {
            showIndex++;

            showDlg();// 递归

        } else {// 记录广告当天已显示
            String show_time_type = popItemVo.getShow_time_type();
            // When the item is not shown because its key already holds today's date, showIndex
            // does not move, so the chain ends at that item.
            String last_show_time_s = "";
            if (TextUtils.isEmpty(show_time_type)) {
                last_show_time_s = MMKV.defaultMMKV().decodeString("APP_POP_LASTTIME_S", "");

                Long tsLong = System.currentTimeMillis();
                String ts = BTUtils.INSTANCE.formatTimeStamp(tsLong, "MMdd");

                //判断是否要弹出
                if (!ts.equals(last_show_time_s)) {
                    // The date is written before the dialog opens, so the item counts as shown
                    // today even if the user never sees it.
                    MMKV.defaultMMKV().encode("APP_POP_LASTTIME_S", ts);

                    showDialog(popItemVo);
                }

            } else {
                last_show_time_s = MMKV.defaultMMKV().decodeString("APP_POP_LASTTIME_S" + show_time_type, "");
                Long tsLong = System.currentTimeMillis();
                String ts = BTUtils.INSTANCE.formatTimeStamp(tsLong, "MMdd");

                //判断是否要弹出
                if (!ts.equals(last_show_time_s)) {
                    MMKV.defaultMMKV().encode("APP_POP_LASTTIME_S" + show_time_type, ts);
                    showDialog(popItemVo);
                }
            }
        }
    }


    /**
     * Shows one item through MainDialogHelper; the callback bumps showIndex and calls showDlg
     * again, which is how the chain moves on when a dialog closes.
     */
    private void showDialog(PopItemVo KKPopVo) {
        MainDialogHelper mainDialogHelper = new MainDialogHelper();
        mainDialogHelper.showDialog(this, KKPopVo, () -> {
            showIndex++;
            showDlg();
            return null;
        });
    }

    /**
     * Pop-up items for the sequential chain, with the index of the item being shown.
     */
    private List<PopItemVo> mList = null;
    private int showIndex = 0;
    /**
     * Guards the cloud-game tip so it is set up on the first window focus only.
     */
    private boolean isPopupInit = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The popup is anchored to the bottom bar, which needs the window attached and laid out;
        // the first focus gain happens after that, while onCreate is too early.
        if (hasFocus && !isPopupInit) {
            isPopupInit = true;
            initCloudGamePopupWindow();
        }
    }

    /**
     * Shows a one-time tip above the bottom navigation until the user closes it; closing writes a
     * persistent flag that stops it from showing again on later launches.
     */
    private void initCloudGamePopupWindow() {
        if (MMKV.defaultMMKV().getBoolean("is_user_close_cloud_game_popup", false)) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(this);
        PopupCloudGameTipsBinding popupCloudGameTipsBinding = PopupCloudGameTipsBinding.inflate(getLayoutInflater(), null, false);
        popupCloudGameTipsBinding.iBtnClose.setOnClickListener(v -> {
            MMKV.defaultMMKV().putBoolean("is_user_close_cloud_game_popup", true);
            popupWindow.dismiss();
        });
        popupWindow.setContentView(popupCloudGameTipsBinding.getRoot());
        // A null background leaves only the inflated layout visible around the tip.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setTouchable(true);
        // Offsets are measured from the bar's top edge: it is shifted right by half the screen
        // width and 78 pt upward so the tip sits above the bar.
        PopupWindowCompat.showAsDropDown(popupWindow,
                vb.bnl,
                ScreenUtil.getScreenWidth(this) / 2,
                -AdaptScreenUtils.pt2Px(78),
                Gravity.TOP);
    }

    /**
     * Keeps every tab fragment alive: a new tab is added once and later only shown, while the
     * previous tab is hidden rather than removed, so each tab keeps its state.
     */
    private void changeTabFragment(SupportFragment to) {
        // Picking the tab that is already shown does nothing.
        if (mContent == to) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            if (mContent != null) {
                transaction.hide(mContent);
            }
            // commitAllowingStateLoss is used so a tab switch after the state is saved does not
            // throw; the switch can then be lost if the activity is restored.
            transaction.add(
                    R.id.fl_container,
                    to).commitAllowingStateLoss();
        } else {
            if (mContent != null) {
                transaction.hide(mContent);
            }
            transaction.show(to).commitAllowingStateLoss();
        }
        mContent = to;
    }

    /**
     * Lazily created tab fragments; mainTab5Fragment holds the "me" tab chosen by index 3.
     */
    SupportFragment mainTab1Fragment;
    SupportFragment mainTab2Fragment;
    SupportFragment mainTab3Fragment;
    SupportFragment mainTab4Fragment;
    SupportFragment mainTab5Fragment;

    /**
     * Maps tab indexes 0 to 3 to home, find, cloud game and "me", creating each fragment on first
     * use; the bottom bar's index 4 reaches here as 3. Unknown indexes do nothing.
     */
    private void initFragment(int index) {
        switch (index) {
            case 0:// 首页
                if (mainTab1Fragment == null) {
                    mainTab1Fragment = new MainFragment();
                }else{
                    // Tapping home while home is already shown scrolls its list back to the top
                    // instead of switching.
                    if (mContent == mainTab1Fragment){
                        if (mainTab1Fragment instanceof MainFragment){
                            ((MainFragment)mainTab1Fragment).backToRecyclerTop();
                        }
                    }
                }

                changeTabFragment(mainTab1Fragment);

                // The floating support button is shown on home and find and hidden on cloud game
                // and "me".
                if (vb.dragView != null) {
                    vb.dragView.setVisibility(View.VISIBLE);
                }

                break;
            case 1: // 发现
                if (mainTab2Fragment == null) {
                    mainTab2Fragment = new NewFindFragment();
                }
                changeTabFragment(mainTab2Fragment);
                if (vb.dragView != null) {
                    vb.dragView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:// 云游戏
                if (mainTab3Fragment == null) {
                    mainTab3Fragment = new CloudGameFragment();
                }
                changeTabFragment(mainTab3Fragment);
                if (vb.dragView != null) {
                    vb.dragView.setVisibility(View.GONE);
                }
                break;
            case 3:// 我的
                if (mainTab5Fragment == null) {
                    mainTab5Fragment = new MeFragment();
                }
                changeTabFragment(mainTab5Fragment);
                if (vb.dragView != null) {
                    vb.dragView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Opening the main screen marks the privacy terms as accepted for the network state
        // receiver.
        NetStateReceiver.isAgreePrivacy = true;

        // vb is bound here, from the base class's root view, before bindView and the requests that
        // use it.
        vb = ActivityMainBinding.bind(getView());

        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        MMKV.defaultMMKV().encode("SHOW_OLD_USER_BACK", false);


        // Push is set up with its service and intent service only when the build is not a store
        // package.
        if (!AppBuildConfig.INSTANCE.getIS_PACKAGE_STORE()) {//非上架应用 初始化推送
            PushManager.getInstance().initialize(this, DemoPushService.class);

            PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        }


        // The base class's success state is shown before the tabs are bound.
        showSuccess();
        bindView();

        getAppVersion();
        // The new-user coupon is checked for every build except the one whose app name matches
        // this constant.
        if (!"lingyuanshouyou".equals(AppBuildConfig.INSTANCE.getByteDanceAppName())) {
            getRegisterCoupon();
        }
        getKefuMessageData();

        // Called after getRegisterCoupon so the coupon flag has a chance to be set before the
        // pop-up callback reads it.
        getPopData();

    }

    /**
     * Sets up the floating support button and the bottom navigation, then opens home; resumeData's
     * guard keeps this from being repeated once the home tab exists.
     */
    private void bindView() {
        // The drawable must be a BitmapDrawable, since the drag view takes a raw bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_drag_float_kefu);
        vb.dragView.setBitmap(bitmapDrawable.getBitmap());
        vb.dragView.setOnClickListener(v -> {
            startFragment(new NewKeFuCenterFragment());
        });


        // After 3 seconds the floating button is put to sleep; onResume posts the same delay
        // again.
        new Handler().postDelayed(vb.dragView::sleep, 3 * 1000);

        vb.bnl.setCb(new BottomNavigationLayout.OnPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                switch (index) {
                    case 0://首页
                        initFragment(0);
                        break;
                    case 1://发现
                        initFragment(1);
                        break;
                    case 2://云游戏
                        initFragment(2);
                        break;
                    // Bottom index 3 opens recharge as a separate screen after a login check and
                    // leaves the current tab unchanged.
                    case 3://福利 -- 转到充值页
                        if (checkUserLogin()) {
                            startFragment(RechargeFragment.Companion.newInstance(true));
                        }
                        break;
                    // Bottom index 4 is the "me" tab, which initFragment knows as index 3.
                    case 4://我的
                        initFragment(3);
                    default:
                        break;
                }
            }
        });

        //默认到首页
        initFragment(0);
    }

    /**
     * Maximum gap in milliseconds between two back presses that exits the app.
     */
    private final int BACK_OFF_INTERVAL_TIME = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so it never simply finishes this activity. Example: a press at 0 ms
        // shows the toast, a second at 1500 ms exits, and a second at 2500 ms only shows the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > BACK_OFF_INTERVAL_TIME) {
                ToastT.normal(getS(R.string.zaianyicituichu) + getResources().getString(R.string.app_277_name));
                exitTime = System.currentTimeMillis();
            } else {
                // AppExit is used instead of finish so the app's other activities end too.
                AppManager.getInstance().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setShareInvite() {
        super.setShareInvite();
        if (mShareHelper != null
                && inviteDataInfoVo != null) {
            mShareHelper.showShareInviteFriend(inviteDataInfoVo);
        }
    }

    @Override
    protected void onShareSuccess() {
        super.onShareSuccess();
        if (mViewModel != null) {
            // Reports one completed invite share to the server.
            mViewModel.addInviteShare(1);
        }
    }

    /**
     * Checks for a new app version; a forced update shows a dialog whose close callback exits the
     * app, and an optional one downloads first and then shows its dialog.
     */
    private void getAppVersion() {
        if (mViewModel != null) {
            mViewModel.getAppVersion(new OnBaseCallback<VersionVo>() {
                @Override
                public void onSuccess(VersionVo vo) {
                    if (vo != null
                            && vo.isStateOK()
                            && vo.getData() != null) {
                        // isforce equal to 1 is checked before isNeedUpdate, so a forced version
                        // is handled even if its update flag is off.
                        if (vo.getData().getIsforce() == 1) {
                            new VersionDialogHelper(MainActivity.this, () -> {
                                if (vo.getData().getIsforce() == 1) {
                                    AppManager.getInstance().AppExit();
                                }
                            }).showVersion(vo.getData());
                        } else {
                            if (vo.getData().isNeedUpdate()) {
                                new VersionDialogHelper(MainActivity.this).downloadAndShowDialog(vo.getData());
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Syncs customer-service messages for logged-in users: the database is read on a background
     * thread, and the network request is then made on the UI thread.
     */
    private void getKefuMessageData() {
        if (!UserInfoModel.Companion.getInstance().isLogined()) return;

        if (mViewModel != null) {
            Runnable runnable = () -> {
                MessageVo messageVo = MessageDbHelper.getInstance().getMaxIdMessageVo(1);
                runOnUiThread(() -> {
                    // The highest stored message id of type 1 is sent, or 0 when none is stored.
                    int maxId = 0;
                    if (messageVo != null) {
                        maxId = messageVo.getMessage_id();
                    }
                    mViewModel.getKefuMessageData(getStateEventKey().toString(), maxId, new OnBaseCallback<MessageListVo>() {
                        @Override
                        public void onSuccess(MessageListVo vo) {
                            if (vo != null && vo.isStateOK()) {
                                // Saving happens on another thread inside saveMessageToDb, so this
                                // callback does not block the UI.
                                saveMessageToDb(vo.getData());
                            }
                        }
                    });
                });
            };
            new Thread(runnable).start();
        }
    }

    /**
     * Writes the received messages to the local database on a new thread; a null list writes
     * nothing.
     */
    private void saveMessageToDb(List<MessageInfoVo> list) {
        //save to db
        Runnable runnable = () -> {
            if (list != null) {
                for (MessageInfoVo vo : list) {
                    MessageVo messageVo = vo.transformIntoMessageVo();

                    // Type 4 messages without action text are dropped and are not stored.
                    if (messageVo.getMessage_type() == 4 && TextUtils.isEmpty(messageVo.getMessage_content_action_text())) {
                        continue;
                    }
                    MessageDbHelper.getInstance().saveMessageVo(messageVo);
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to the shown tab because it is not started through a fragment.
        if (mContent != null) {
            mContent.onActivityResult(requestCode, resultCode, data);
        }
        // 1092 is the request code used when the comment sheet opens the write-comment screen;
        // closing the sheet makes the next showCommentDialog build a fresh one with a reloaded
        // list.
        if (requestCode == 1092) {
            if (mSheet != null) {
                mSheet.dismiss();
                mSheet = null;
            }
        }
    }

    /**
     * Click handler shared by the home menu items: it maps view ids to destination screens, and
     * most of them run a login check first. The server and web-game ids do nothing.
     */
    private OnMainPagerClickListener onMainPagerClickListener = id -> {

        if (id == R.id.tag_main_menu_user_games) {
            //新机专属
            if (checkUserLogin()) {
                startFragment(new GameWelfareFragment());
            }
        } else if (id == R.id.tag_main_menu_rewards) {
            //自动返利
            if (checkUserLogin()) {
                if (checkUserLogin()) {
                    startFragment(new AutoRebateFragment());
                }
            }
        } else if (id == R.id.tag_main_menu_welfare) {
            //游戏转游
            if (checkUserLogin()) {
                startFragment(new TransferMainFragment());
            }
        } else if (id == R.id.tag_main_menu_server) {
            // 不处理
        } else if (id == R.id.tag_main_menu_game_classification) {//游戏分类
            startFragment(new GameCenterFragment());
        } else if (id == R.id.tag_main_menu_activity) {//活动公告
            startFragment(new ActivityAnnouncementFragment());
        } else if (id == R.id.tag_main_menu_web_game) {
            // 不处理
        } else if (id == R.id.tag_main_menu_more) {//更多
            ToastT.normal(getS(R.string.jingqingqidai));
        } else if (id == R.id.tag_main_menu_try_game) {//试玩游戏列表
            startFragment(TryGamePlayListFragment.newInstance());
        } else if (id == R.id.tag_main_menu_xh_recycle) {//回收游戏
            if (checkUserLogin()) {
                startFragment(new XhRecycleMainFragment());
            }
        } else if (id == R.id.tag_main_menu_1) {//优惠攻略
            startFragment(new DiscountStrategyFragment());
        } else if (id == R.id.tag_main_menu_2) {//消息中心
            if (checkUserLogin()) {
                startFragment(new MessageMainFragment());
            }
        } else if (id == R.id.tag_main_menu_3) {//我的代金券
            if (checkUserLogin()) {
                startFragment(new CurrencyMainFragment());
            }
        } else if (id == R.id.tag_main_menu_4) {//设置
            startFragment(new SettingManagerFragment());
        } else if (id == R.id.main_page_id_bottom_button_1) {//邀请好友
            /*底部按钮：邀请好友*/
            if (checkUserLogin()) {
                // In share-only mode the cached invite data is shared at once; if it is missing,
                // share data is requested under this activity's state key while loading shows.
                if (InviteConfig.isJustShare()) {
                    if (mShareHelper != null
                            && inviteDataInfoVo != null) {
                        mShareHelper.showShareInviteFriend(inviteDataInfoVo);
                    } else {
                        if (mViewModel != null) {
                            loading();
                            String stateEventKey = (String) getStateEventKey();
                            mViewModel.getShareData(stateEventKey);
                        }
                    }
                } else {
                    startFragment(new InviteFriendFragment());
                }
            }
        } else if (id == R.id.main_page_id_bottom_button_2) {//联系客服
            /*底部按钮：联系客服*/
            startFragment(new NewKeFuCenterFragment());
        } else if (id == R.id.main_page_id_gold) {//充值
            if (checkUserLogin()) {
                startFragment(RechargeFragment.Companion.newInstance());
            }
        } else if (id == R.id.main_page_id_integral) {//社区用户积分
            startFragment(new CommunityIntegralMallFragment());
        } else if (id == R.id.main_page_id_login) {//用户头像
            checkUserLogin();
        } else if (id == R.id.main_page_id_user) {//社区用户信息
            if (checkUserLogin()) {
                startFragment(CommunityUserFragment.newInstance(UserInfoModel.Companion.getInstance().getUserInfo().getUid()));
            }
        }
    };

    /**
     * Every secondary screen opens inside FragmentHolderActivity rather than in this activity's
     * tab container.
     */
    private void startFragment(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(this, fragment);
    }

    /**
     * Runs an action sent by an SDK app. Game detail needs a non-zero game id, while the rebates
     * and pay actions first log in with the action's uid, token and username through switchUser2
     * when nobody is logged in.
     */
    private void sdkActionJump(boolean isFromSDK, String SDKPackageName, SdkAction sdkAction) {
        if (sdkAction == null) return;
        int uid = sdkAction.getUid();
        String token = sdkAction.getToken();
        String username = sdkAction.getUsername();
        // The action checks are separate ifs, but an action matches at most one string.
        if ("action_sdk_jump_game_detail".equals(sdkAction.getAction())) {
            int gameid = sdkAction.getParams().getGameid();
            int game_type = sdkAction.getParams().getGame_type();

            Logger.d("SDK_TAG:gameid:" + gameid);
            Logger.d("SDK_TAG:game_type:" + game_type);

            if (gameid != 0) {
                startFragment(NewGameDetailInfoFragment.Companion.newInstance(gameid, game_type, isFromSDK, SDKPackageName));
            }
        }
        if ("action_sdk_jump_customer_service_center".equals(sdkAction.getAction())) {
            startFragment(new NewKeFuCenterFragment());
        }
        if ("action_sdk_jump_rebates_center".equals(sdkAction.getAction())) {
            if (!UserInfoModel.Companion.getInstance().isLogined()) {
                if (mViewModel != null) {
                    mViewModel.switchUser2(uid, token, username, vo -> {
                        if (checkUserLogin()) {
                            startFragment(new AutoRebateFragment());
                        }
                    });
                }
            } else {
                if (checkUserLogin()) {
                    startFragment(new AutoRebateFragment());
                }
            }
        }
        if ("action_sdk_jump_pay_gold".equals(sdkAction.getAction())) {
            if (!UserInfoModel.Companion.getInstance().isLogined()) {
                if (mViewModel != null) {
                    // Unlike the rebates branch, the recharge screen here is opened after the
                    // switch without another login check.
                    mViewModel.switchUser2(uid, token, username, vo ->
                            startFragment(new RechargeFragment()));
                }
            } else {
                startFragment(new RechargeFragment());
            }
        }
    }

    /**
     * Returns true when the jump has to wait for a user switch and is then run from a callback.
     * With no current user it logs in silently; with a different uid it asks through a dialog
     * first. False means the action can run now: no action, a uid of 0, an empty username or the
     * same user.
     */
    private boolean isNeedSwitchUser(boolean isFromSDK, String SDKPackageName, SdkAction sdkAction) {
        if (sdkAction == null) return false;
        int uid = sdkAction.getUid();
        if (uid == 0) return false;
        if (TextUtils.isEmpty(sdkAction.getUsername())) return false;
        // uid2 holds the same value as uid.
        int uid2 = sdkAction.getUid();
        String token = sdkAction.getToken();
        String username = sdkAction.getUsername();
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        if (userInfo == null) {
            if (mViewModel != null) {
                mViewModel.switchUser2(uid2, token, username, vo -> {
                    sdkActionJump(isFromSDK, SDKPackageName, sdkAction);
                });
            }
            return true;
        } else {
            if (userInfo.getUid() != sdkAction.getUid()) {
                if (mViewModel != null) {
                    mViewModel.showSwitchUserDialog(this, sdkAction, () ->
                            sdkActionJump(isFromSDK, SDKPackageName, sdkAction)
                    );
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Watches the system download provider while the activity is in front; it is registered in
     * onResume and removed in onStop.
     */
    private DownloadContentObserver observer = new DownloadContentObserver(new Handler());
    Uri content_uri = Uri.parse("content://downloads/my_downloads");
    private boolean isInstalled = false;

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * The observer is registered on each resume to balance the unregister in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        getContentResolver().registerContentObserver(content_uri, true, observer);
        // Running resumeData again restores a session or theme cleared while the app was in the
        // background.
        resumeData();

        if (vb.dragView != null) {
            new Handler().postDelayed(vb.dragView::sleep, 3 * 1000);
        }
    }


    private boolean isNewUserShow = false;

    /**
     * Requests the new-user coupon only when this device has never logged in an account and the
     * user has not ticked "don't show again". A non-empty coupon list just sets isNewUserShow; the
     * dialog itself is shown later from getPopData's callback.
     */
    private void getRegisterCoupon() {
        if (!TextUtils.isEmpty(UserInfoModel.Companion.getInstance().getLastLoggedAccount())) {
            return;
        }

        if (MMKV.defaultMMKV().decodeBool("NOT_SHOW_NEW_USER_DIALOG", false)) {
            return;
        }

        if (mViewModel != null) {
            mViewModel.getNewUserCoupon(new OnBaseCallback<NewUserCouponVo>() {
                @Override
                public void onSuccess(NewUserCouponVo vo) {
                    if (vo != null
                            && vo.isStateOK()) {
                        NewUserCouponVo.DataBean data = vo.getData();
                        if (data != null) {
                            List<NewUserCouponVo.ListDataBean> coupon_list = data.getCoupon_list();
                            if (coupon_list != null
                                    && coupon_list.size() > 0) {
                                try {
                                    isNewUserShow = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The coupon dialog cannot be cancelled by back or an outside tap, so it closes only through
     * its close or claim button.
     */
    private void showNewUserDialog() {
        DlgNewUserCouponBinding binding = DlgNewUserCouponBinding.inflate(getLayoutInflater());
        Dialog dialog = new CustomDialog(this, binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.iBtnClose.setOnClickListener(v -> dialog.dismiss());
        binding.ivBtnGet.setOnClickListener(v -> {
            // Claiming opens the login screen; the dialog is dismissed after the activity start.
            startActivity(new Intent(this, LoginActivity.class));
            dialog.dismiss();
        });
        binding.cbNoShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checkbox value is saved on every change, so unchecking it again turns the dialog
            // back on.
            MMKV.defaultMMKV().encode("NOT_SHOW_NEW_USER_DIALOG", isChecked);
        });
        dialog.show();
    }

    /**
     * EventBus handler that jumps to the find tab on its first sub-page: the static index is set
     * before the fragment is shown, and the bottom bar's shared index is updated so its selection
     * matches.
     */
    @Subscribe
    public void onFindEvent(FindEvent event) {
        NewFindFragment.Companion.setIndex(0);
        BottomNavigationLayout.Companion.getIndex().setValue(1);
        initFragment(1);
    }

    private XRecyclerView xRlv;
    private GameViewModel gvm;

    /**
     * Page of the comment list to load next, starting at 1; onLoadMore increments it and onRefresh
     * resets it.
     */
    private int commentPage = 1;
    /**
     * Game whose comments the open sheet shows; it is set when a new sheet is created.
     */
    private int gameid = 0;

    /**
     * Loads one page of 12 comments for gameid and appends it to mAdapter. A page of fewer than 12
     * ends paging; for 30 comments, pages 1 and 2 return 12 each and page 3 returns 6, which turns
     * load-more off.
     */
    private void getCommentList() {
        if (gvm == null) {
            // The game view model is created on first use with the application context; the reply
            // and like methods need it and do nothing until a list has loaded once.
            gvm = new GameViewModel(BaseApp.instance());
        }

        gvm.getCommentListData(gameid, commentPage, 12, new OnBaseCallback<CommentListVo>() {
            @Override
            public void onSuccess(CommentListVo vo) {
                if (vo != null && vo.isStateOK()) {
                    List<CommentInfoVo.DataBean> data = vo.getData();
                    if (data != null) {
                        mAdapter.addAllData(data);
                        mAdapter.notifyDataSetChanged();

                        if (data.size() < 12) {
                            if (xRlv != null) {
                                xRlv.setNoMore(true);
                                xRlv.setLoadingMoreEnabled(false);
                            }
                        }
                    } else {
                        // A null data list adds an empty placeholder row instead.
                        mAdapter.addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // loadMoreComplete runs whatever the response, so the list's loading footer is
                // cleared.
                if (xRlv != null) {
                    xRlv.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Comment sheet that is open, or null; its dismiss listener sets it back to null.
     */
    private QMUIBottomSheet mSheet;

    /**
     * Opens the comment sheet for a video item's game unless one is already open, resetting paging
     * and building a new adapter, so every opened sheet starts from page 1.
     */
    public void showCommentDialog(final VideoItemBean bean) {
        if (mSheet == null) {
            commentPage = 1;
            gameid = bean.getGameid();

            QMUIBottomSheet sheet = new QMUIBottomSheet(this);
            BottomSheetCommentBinding binding = BottomSheetCommentBinding.inflate(getLayoutInflater());

            // The write-comment screen is started for result with 1092, and onActivityResult
            // closes this sheet when it returns.
            binding.vAction.setOnClickListener(v ->
                    FragmentHolderActivity.startFragmentForResult(this,
                            WriteCommentsFragment.newInstance("" + bean.getGameid(),
                                    bean.getGamename()), 1092));

            binding.xRlv.setLoadingMoreEnabled(true);
            binding.xRlv.setPullRefreshEnabled(false);
            binding.xRlv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter renders comment rows and the empty placeholder, which are the two item
            // types getCommentList adds.
            mAdapter = new BaseRecyclerAdapter.Builder<>()
                    .bind(CommentInfoVo.DataBean.class, new MainNewCommentItemHolder(this))
                    .bind(EmptyDataVo.class, new EmptyItemHolder(this))
                    .build();

            binding.xRlv.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    commentPage = 1;
                    getCommentList();
                }

                @Override
                public void onLoadMore() {
                    commentPage++;
                    getCommentList();
                }
            });
            binding.xRlv.setAdapter(mAdapter);
            binding.xRlv.setNoMore(false);
            binding.close.setOnClickListener(v -> sheet.dismiss());

            // xRlv is stored before the first load so the callback can update paging on this
            // sheet's list.
            xRlv = binding.xRlv;

            getCommentList();
            sheet.addContentView(binding.getRoot()); // QMUI 2: setContentView(View) throws
            sheet.show();
            // Cancelling is turned off after show, so the sheet closes only through its close
            // button or the 1092 result.
            sheet.setCancelable(false);
            sheet.setCanceledOnTouchOutside(false);
            sheet.setOnDismissListener(dialogInterface -> mSheet = null);

            mSheet = sheet;
        }
    }

    /**
     * Sends a reply to comment cid; on success it closes the reply dialog and adds the reply to
     * the local comment without reloading. clickView is re-enabled in onAfter whatever the result.
     */
    public void setCommentReply(Dialog mDialog, View clickView, String strContent, String replyUserId, int cid, final CommentInfoVo.DataBean comment) {
        if (gvm != null) {
            gvm.setCommentReply(cid, strContent, replyUserId, new OnBaseCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (mDialog != null) {
                                if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }
                            ToastT.success(getS(R.string.huifuchenggong));
                            refreshCommentReply(strContent, cid, comment);
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    clickView.setEnabled(true);
                    if (xRlv != null) {
                        xRlv.loadMoreComplete();
                    }
                }

            });
        }
    }

    /**
     * Puts the current user's reply at the head of the comment's reply list and raises its count,
     * but only when the comment's cid matches cid and a user is logged in.
     */
    public void refreshCommentReply(String content, int cid, final CommentInfoVo.DataBean comment) {
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            int uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
            String user_nickname = UserInfoModel.Companion.getInstance().getUserInfo().getUser_nickname();
            String user_icon = UserInfoModel.Companion.getInstance().getUserInfo().getUser_icon();
            try {
                if (comment.getCid() == cid) {
                    CommentInfoVo.ReplyInfoVo rivo = new CommentInfoVo.ReplyInfoVo();
                    rivo.setCid(cid);
                    rivo.setContent(content);
                    rivo.setUid(uid);
                    CommunityInfoVo civo = new CommunityInfoVo();
                    civo.setUser_id(uid);
                    civo.setUser_nickname(user_nickname);
                    civo.setUser_icon(user_icon);
                    rivo.setCommunity_info(civo);

                    comment.setReply_count(comment.getReply_count() + 1);
                    if (comment.getReply_list() == null) {
                        // A comment with no reply list gets a new list that holds just this reply.
                        ArrayList<CommentInfoVo.ReplyInfoVo> rilist = new ArrayList<>();
                        rilist.add(rivo);
                        comment.setReply_list(rilist);
                    } else {
                        comment.getReply_list().add(0, rivo);
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a like for comment cid and on success marks it liked locally through
     * refreshCommentList; a failed state shows the server message.
     */
    public void setCommentLike(final int cid, final CommentInfoVo.DataBean comment) {
        if (gvm != null) {
            gvm.setCommentLike(cid, new OnBaseCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo.isStateOK()) {
                        refreshCommentList(cid, 1, comment);
                    } else {
                        ToastT.error(vo.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Sets the comment's like flag to me_like and raises its like count by one when cid matches
     * and a user is logged in, then redraws the whole list.
     */
    public void refreshCommentList(final int cid, final int me_like, final CommentInfoVo.DataBean comment) {
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            try {
                if (comment.getCid() == cid) {
                    comment.setMe_like(me_like);
                    comment.setLike_count(comment.getLike_count() + 1);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
