/*
 * Base RxJava subscriber that wraps one network request and turns its outcome into calls to
 * onSuccess or onFailure. onStart notifies the optional callback, shows loading and cancels at
 * once when the device is offline. onNext serializes the result back to JSON and routes it by its
 * "state" and "msg" fields to login-expiry handling, an ID-certification event, or onSuccess.
 * onError maps exception types to localized messages. Login-expiry handling shares a last-time
 * value in RXInstance across all subscribers, so repeated "no_login" responses within 3s cause one
 * logout and login jump.
 */
package com.sy277.app.network.rx;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.bus.CertificationEvent;
import com.sy277.app.config.Constants;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.ui.receiver.NetStateReceiver;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.ServerException;
import com.sy277.app.utils.AppManager;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Description: 网络请求结果处理类
 */
public abstract class RxSubscriber<T> extends DisposableSubscriber<T> {

    private String tag;
    private String api;

    /**
     * Optional listener set through addListener; every use is null-checked, so a subscriber
     * without one works the same minus the callbacks.
     */
    private OnCallback cb;
    private long sentRequestAtMillis;
    private long receivedResponseAtMillis;

    /** 两次登录失效处理之间的最小间隔：3s **/
    private final int networkDelayMillis = 3000;

    /** 不用进行用户登录判定的接口名 **/
    protected String[] notVerifyUserLoginApis = {
            "msg_kefumsg",
    };
    /** 不用进行用户登录判定的接口标志位 **/
    protected String[] notVerifyUserLoginTags = {
            String.valueOf(Constants.EVENT_KEY_MAIN_ACTIVITY_PAGE_STATE),
    };


    public RxSubscriber() {
    }

    /**
     * A null map leaves api null, and reportApi then receives null.
     */
    public RxSubscriber(TreeMap<String, String> postMap) {
        if (null != postMap)
            this.api = postMap.get("api");

    }

    public RxSubscriber(String tag, String api) {
        this.tag = tag;
        this.api = api;
    }

    @Override
    protected void onStart() {
        super.onStart();
        sentRequestAtMillis = System.currentTimeMillis();
        if (cb != null) {
            cb.onBefore();
        }
        showLoading();
        // When offline, cancel() disposes the upstream, so onAfter is called here to pair with the
        // onBefore above.
        if (!NetStateReceiver.isNetworkAvailable()) {
            onNoNetWork();
            if (cb != null) {
                cb.onAfter();
            }
            cancel();
        }
    }

    /**
     * The target screen is named by a class-name string, and the top activity is cast to
     * BaseActivity.
     */
    private void jump() {
        BaseActivity topActivity = (BaseActivity) AppManager.getInstance().getTopActivity();
        if (topActivity != null) {
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(topActivity.getPackageName(), "com.sy277.v23.NoNetworkActivity"));
            topActivity.startActivity(intent);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Exception types not listed below leave message null, and onFailure and the callback
        // receive null.
        String message = null;
        if (e instanceof UnknownHostException) {
            message = BaseApp.getS(R.string.meiyouwangluo);
        } else if (e instanceof HttpException) {
            message = BaseApp.getS(R.string.wangluocuowu);
        } else if (e instanceof SocketTimeoutException) {
            message = BaseApp.getS(R.string.wangluolianjiechaoshi);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            message = BaseApp.getS(R.string.jiexicuowu);
        } else if (e instanceof ConnectException) {
            message = BaseApp.getS(R.string.lianjieshibai);
            // ConnectException is the only case that also opens the no-network screen.
            jump();
        } else if (e instanceof ServerException) {
            message = ((ServerException) e).message;
        }

        onFailure(message);
        if (cb != null) {
            cb.onAfter();
            cb.onFailure(message);
        }
    }

    @Override
    public void onNext(T t) {
        receivedResponseAtMillis = System.currentTimeMillis();
        if (cb != null) {
            cb.onAfter();
        }
        // The callback's onAfter runs before reportApi and result checking, so it fires even if
        // onSuccess later throws.
        reportApi(api);
        checkResult(t);
    }

    private void checkResult(T t) {
        try {
            Gson gson = new Gson();
            // Re-serializing with Gson lets "state" and "msg" be read for any T; e.g.
            // {"state":"ok","msg":"no_idcard"} posts a certification event and skips onSuccess.
            String json = gson.toJson(t);

            Logger.json(json);
            String statusJson = getJson(json, "state");
            String msgJson = getJson(json, "msg");

            // "state" is checked first; a "no_login" state returns before "msg" is read.
            if (statusJson.equals("no_login")) {
                verifyUserLogin();
                return;
            }

            switch (msgJson) {
                case "no_login":
                    verifyUserLogin();
                    break;
                case "no_idcard":
                    verifyUserCertification();
                    break;
                default:
                    onSuccess(t);
                    break;
            }
        } catch (Exception e) {
            // Exceptions here, including ones thrown by onSuccess, are only printed; onFailure is
            // not called.
            e.printStackTrace();
        }
    }

    private void verifyUserCertification() {
        EventBus.getDefault().post(new CertificationEvent("no_idcard"));
    }

    private void verifyUserLogin() {
        Long now = System.currentTimeMillis();
        // Example: last time 10000, now 12000 gives 2000, not over 3000, so nothing happens; at
        // 13500 the gap is 3500 and logout proceeds.
        if (now - RXInstance.INSTANCE.getLastTime() > networkDelayMillis) {
            // The shared time is stored before logout, so the 3s window applies even if the steps
            // below throw.
            RXInstance.INSTANCE.setLastTime(now);
            try {
                BaseActivity topActivity = (BaseActivity) AppManager.getInstance().getTopActivity();
                UserInfoModel.Companion.getInstance().logout();

                topActivity.startActivity(new Intent(topActivity, LoginActivity.class));
                if (!(topActivity instanceof MainActivity)) {
                    // The current screen is closed 600 ms after the login screen starts;
                    // MainActivity is kept open.
                    new Handler().postDelayed(() -> topActivity.finish(), 600);
                }
            } catch (Exception e) {
                e.printStackTrace();

                // Fallback when the top activity is null or not a BaseActivity; NEW_TASK is added
                // because this starts from the application context.
                BaseApp.instance().startActivity(new Intent(BaseApp.instance(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * Returns "" when the key is missing, JSON null or the text is not a JSON object, so callers
     * never see null.
     */
    private String getJson(String json, String key) {
        String value = "";
        try {
            JSONObject obj = new JSONObject(json);
            if (!obj.isNull(key)) value = obj.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private boolean shouldVerifyUserLogin(String tag, String api) {
        for (String notVerifyUserLoginTag : notVerifyUserLoginTags) {
            if (notVerifyUserLoginTag.equals(tag)) {
                for (String notVerifyUserLoginApi : notVerifyUserLoginApis) {
                    if (notVerifyUserLoginApi.equals(api)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    @Override
    public void onComplete() {
    }

    protected void showLoading() {
    }

    protected void onNoNetWork() {
    }

    /**
     * 收到响应后上报接口，默认不做处理
     *
     * @param api 接口名
     */
    public void reportApi(String api) {
    }

    /**
     * Returns this for chaining; a later call replaces the earlier callback.
     */
    public RxSubscriber addListener(OnCallback cb) {
        this.cb = cb;
        return this;
    }

}
