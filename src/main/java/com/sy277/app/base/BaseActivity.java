/*
 * Gives the app's activities a shared frame. onCreate checks the process state, inflates the
 * layout as mRootView, builds the view model, then calls initViews and dataObserver in that order.
 * One loading dialog is shown and hidden by loading and loadingComplete and by page-state events,
 * and invite data lazily sets up a share helper. Stack and EventBus registration happen in
 * validateAppStatus and are undone in onDestroy.
 */
package com.sy277.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorvinix.base.AbsViewModel;
import com.lorvinix.event.LiveBus;
import com.lorvinix.util.TUtil;
import com.sy277.app.config.AppStatusConstant;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.share.ShareHelper;
import com.sy277.app.utils.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's classic activities: sets the layout from getLayoutId, creates the view model
 * named by the type argument, then runs initViews and dataObserver. While open it is on the
 * AppManager stack and registered on EventBus (page-state events 80000 and invite data 20010
 * addressed to getStateEventKey).
 */
public abstract class BaseActivity<T extends AbsViewModel> extends SupportActivity {

    /**
     * Null when no view model class is found or the provider fails, so subclasses must allow for
     * null.
     */
    protected T mViewModel;
    protected View mRootView;

    protected ShareHelper mShareHelper;
    protected InviteDataVo.DataBean inviteDataInfoVo;

    private BaseLoading mLoading;

    public abstract int getLayoutId();

    /** As JPBaseActivity: the screen width counts as 360 pt, the unit the holders and dialogs size in. */
    @Override
    public android.content.res.Resources getResources() {
        // Every resource lookup goes through this, getS included, so dimension values scale with
        // the screen width.
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(super.getResources(), 360);
    }

    protected abstract Object getStateEventKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any inflation, so a killed process is sent to the splash screen before the
        // page is built.
        validateAppStatus();
        mRootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(mRootView);
        // Created after setContentView and before initViews, so subclasses can use both the root
        // view and mViewModel there.
        mViewModel = createViewModel();
        initViews(savedInstanceState);
        dataObserver();
    }

    /**
     * A process restarted by the system (status still -1) goes back through the splash screen;
     * otherwise the activity joins the AppManager stack and EventBus.
     */
    public void validateAppStatus() {
        if (AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.STATUS_FORCE_KILLED) {
            restartApp();
            return;
        }
        AppManager.getInstance().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void restartApp() {
        try {
            Intent intent = new Intent(this, Class.forName("com.sy277.apk.master.SplashActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private T createViewModel() {
        Class<T> c = TUtil.getInstance(this, 0);
        if (c == null) return null;
        try {
            // The model is kept by class in this activity's store, so the same instance comes back
            // after a configuration change.
            return new ViewModelProvider(this, new BaseViewModelFactory(getApplication())).get(c);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void dataObserver() {
    }

    public View getView() {
        return mRootView;
    }

    protected <E> MutableLiveData<E> registerObserver(Object eventKey, Class<E> tClass) {
        return registerObserver(eventKey, null, tClass);
    }

    protected <E> MutableLiveData<E> registerObserver(Object eventKey, String tag, Class<E> tClass) {
        return LiveBus.getDefault().subscribe(eventKey, tag, tClass);
    }

    public String getS(int resId) {
        return getResources().getString(resId);
    }

    public void showSuccess() {
        loadingComplete();
    }

    public void showLoading() {
        loading();
    }

    public void showError() {
        loadingComplete();
    }

    public void loading() {
        loading("");
    }

    public void loading(String msg) {
        // A finishing activity gets no dialog, since its window is going away.
        if (isFinishing()) return;
        // One dialog is created on first use and reused for every later call.
        if (mLoading == null) {
            mLoading = new BaseLoading(this);
        }
        mLoading.show(msg);
    }

    public void loadingComplete() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and returns false.
     */
    public boolean checkUserLogin() {
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            return true;
        }
        // The caller decides what to do with the false result, typically stopping the action that
        // needed a login.
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    /**
     * Runs a server-driven jump given as JSON (page_type and param); an empty string does nothing.
     */
    public void appJumpAction(String json) {
        if (TextUtils.isEmpty(json)) return;
        new AppJumpAction(this).jumpAction(json);
    }

    public void setShareHelper(ShareHelper shareHelper) {
        this.mShareHelper = shareHelper;
    }

    /**
     * Invite data arrived: subclasses show the invite share.
     */
    public void setShareInvite() {
        // The helper is built only once. One already set through setShareHelper is used as is.
        // Share success is forwarded to onShareSuccess; errors and cancels are ignored.
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(this, new ShareHelper.OnShareListener() {
                @Override
                public void onSuccess() {
                    onShareSuccess();
                }

                @Override
                public void onError(String error) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    protected void onShareSuccess() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        if (eventCenter == null) return;
        Object key = getStateEventKey();
        // An activity without a key ignores all tagged events.
        if (key == null) return;
        String tag = String.valueOf(key);
        // The event tag must equal String.valueOf(key), e.g. key 7 matches tag "7". State "4"
        // hides loading and "3" shows it. Any other value, null included as "null", also hides
        // loading through showError.
        if (eventCenter.getEventCode() == 80000 && TextUtils.equals(tag, eventCenter.getTag())) {
            String state = String.valueOf(eventCenter.getData());
            if ("4".equals(state)) {
                showSuccess();
            } else if ("3".equals(state)) {
                showLoading();
            } else {
                showError();
            }
        } else if (eventCenter.getEventCode() == 20010 && TextUtils.equals(tag, eventCenter.getTag())) {
            // The dialog closes whatever the payload is; invite data is stored only for a
            // successful response that carries data.
            loadingComplete();
            Object data = eventCenter.getData();
            if (data instanceof InviteDataVo) {
                InviteDataVo vo = (InviteDataVo) data;
                if (vo.isStateOK() && vo.getData() != null) {
                    inviteDataInfoVo = vo.getData();
                    setShareInvite();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes, so it does not outlive the activity.
        loadingComplete();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
