/*
 * Runs the start-up network work: reporting activation, restoring a saved login, loading the init
 * configuration and splash content, and reading market and ad-control settings. Most methods post
 * a sorted parameter map through the inherited encrypted channel and handle the reply in an
 * RxSubscriber. Results are written into MMKV, the AppModel and AppBuildConfig singletons, or a
 * caller's callback. getNetWorkData starts the login, init and splash requests together. The
 * activation report keeps a retry count on the instance, shared by every failed attempt.
 */
package com.sy277.app.core.data.repository.splash;

import android.text.TextUtils;

import cn.zenlara.dl.OkDownload;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.HttpHelper;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.config.Constants;
import com.sy277.app.config.URL;
import com.sy277.app.config.WxControlConfig;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.AppModel;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class SplashRepository extends BaseRepository {

    public SplashRepository() {
    }

    /**
     * Counts failed activation posts for this instance. It only ever grows, so over the object's
     * lifetime at most five posts are made: the first one plus four retries.
     */
    private int retryTimes = 0;

    public void doApiActivePost() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "ad_active");
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo m) {
                        // A reply with a non-ok state is ignored, and success does nothing
                        // further.
                        if(!m.isStateOK()) return;
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Trace: successive failures raise the count to 1, 2, 3 and 4, each below
                        // 5, so each is retried at once with no delay. The fifth failure makes the
                        // count 5 and stops the retries.
                        retryTimes++;
                        if (retryTimes < 5) {
                            doApiActivePost();
                        }
                    }

                }));
    }

    private void autoLogin() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The saved uid defaults to 0 and the auth to an empty string. The request is sent only
        // when both are present; otherwise nothing happens.
        int uid = mmkv.decodeInt("KEY_USER_INFO_MODEL_LAST_LOGIN_UID", 0);
        String auth = mmkv.decodeString("KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH", "");
        if (uid != 0 && !auth.isEmpty()) {
            TreeMap<String, String> map = new TreeMap<>();
            map.put("api", "auto_login");
            map.put("uid", String.valueOf(uid));
            map.put("auth", auth);
            String data = createPostData(map);
            addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                        @Override
                        public void onSuccess(BaseResponseVo m) {
                            Gson gson = new Gson();
                            String json = gson.toJson(m);
                            // The raw reply is cached under CACHE_USER before its state is
                            // checked, so a non-ok login reply is stored as well.
                            MMKV.defaultMMKV().putString("CACHE_USER", json);
                            UserInfoVo userInfoVo = gson.fromJson(ZhGsonHelper.converts(json), new TypeToken<UserInfoVo>() {
                            }.getType());
                            if (userInfoVo.isStateOK() && userInfoVo.getData() != null) {
                                AnalyticsHelper.INSTANCE.login(userInfoVo.getData().getUid() + "");
                                // With an ok state and data, the uid is reported to analytics and
                                // user info is fetched with the returned uid, token and username.
                                // The user model is then marked as logged in.
                                getUserInfo(userInfoVo.getData().getUid(), userInfoVo.getData().getToken(),
                                        userInfoVo.getData().getUsername());
                                UserInfoModel.Companion.getInstance().login(userInfoVo.getData());
                            }
                            // The cached game and video lists are loaded after every reply that
                            // reaches onSuccess, whether or not the login state was ok.
                            BtGameViewModel btGameVm = new BtGameViewModel(BaseApp.mInstance);
                            btGameVm.getCacheNewGameData();
                            GameViewModel gameVm = new GameViewModel(BaseApp.mInstance);
                            gameVm.getCacheVideoList();
                        }

                        @Override
                        public void onFailure(String msg) {
                        }


                    }));
        }
    }

    private void init() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "init_v2");
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String json = gson.toJson(baseResponseVo);
                        // Unlike the other replies, this one is parsed without
                        // ZhGsonHelper.converts, and this same JSON string is what gets cached
                        // below.
                        InitDataVo vo = gson.fromJson(json, new TypeToken<InitDataVo>() {
                        }.getType());
                        // A non-ok state leaves any earlier CACHE_INIT untouched, while an ok
                        // reply with no data clears it.
                        if (!vo.isStateOK()) {
                            return;
                        }
                        InitDataVo.DataBean dataBean = vo.getData();

                        if(dataBean==null){
                            MMKV.defaultMMKV().remove("CACHE_INIT");
                            return ;
                        }

                        MMKV.defaultMMKV().putString("CACHE_INIT", json);
                        WxControlConfig.wx_control = dataBean.wx_control;
                        InitDataVo.InitRateXX rateXX = dataBean.getRate_xx();
                        // Each rate that is zero or negative is raised to 1. For example, t4 = 0
                        // and t5 = -3 both become 1, while t6 = 2 stays 2.
                        if (rateXX.t4 <= 0) rateXX.t4 = 1;
                        if (rateXX.t5 <= 0) rateXX.t5 = 1;
                        if (rateXX.t6 <= 0) rateXX.t6 = 1;
                        if (rateXX.t7 <= 0) rateXX.t7 = 1;
                        if (rateXX.t51 <= 0) rateXX.t51 = 1;
                        AppModel.INSTANCE.setInitRate(rateXX);

                        // GM control ends up true only when gm_control is exactly "close". Empty,
                        // null or any other text gives false.
                        if(TextUtils.isEmpty(dataBean.gm_control)){
                            AppModel.INSTANCE.setGMControl(false);
                        }else{
                            AppModel.INSTANCE.setGMControl("close".equals(dataBean.gm_control));
                        }

                        // A download speed rate of 0 falls back to 888. Any other value, negative
                        // ones included, is passed to the downloader unchanged.
                        if (dataBean.download_speed_rate == 0) {
                            OkDownload.getInstance().setSPEED(888);
                        } else {
                            OkDownload.getInstance().setSPEED(dataBean.download_speed_rate);
                        }

                        AppModel.INSTANCE.setExtendMenu(dataBean.menu_extend.list);
                        AppModel.INSTANCE.setCloudGameControl(dataBean.isAndroidCloudGameOpen());

                        boolean bIsIP = dataBean.is_cn_ip == 1;
                        int isChina;
                        // Global builds always store IS_CHINA_INT as 0, and other builds store 1
                        // only when is_cn_ip is 1. IS_CHINA_IP keeps the raw IP result, and
                        // IS_CHINA_IP_INT is written as 1 every time.
                        if(AppBuildConfig.INSTANCE.getIS_GLOBAL_APP()){
                            isChina=0;
                        }else{
                            isChina = bIsIP ? 1 : 0;
                        }
                        MMKV.defaultMMKV().encode("IS_CHINA_INT", isChina);
                        MMKV.defaultMMKV().encode("IS_CHINA_IP", bIsIP);
                        MMKV.defaultMMKV().encode("IS_CHINA_IP_INT", 1);
                        boolean isVideoOpen = dataBean.video_open == 1;//接口的开关:1开启
                        MMKV.defaultMMKV().encode("IS_VIDEO_OPEN", isVideoOpen);
                        // The stored flag is the inverse of the server value:
                        // unlogin_download_open 0 stores true, and any other value stores false.
                        boolean is_unlogin_download_show = dataBean.unlogin_download_open == 0;
                        MMKV.defaultMMKV().encode("unlogin_download_open", is_unlogin_download_show);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }));
    }

    private void splashData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "splash_screen");
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String json = gson.toJson(baseResponseVo);
                        // The splash reply is parsed straight into SplashBeanVo and broadcast
                        // under the splash event key. No state check is made, and a failure sends
                        // nothing.
                        SplashVo.SplashBeanVo vo = gson.fromJson(json, new TypeToken<SplashVo.SplashBeanVo>() {
                        }.getType());
                        sendData(Constants.EVENT_KEY_SPLASH_DATA, vo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }));
    }

    public void getNetWorkData() {
        // The three requests are started one after another without waiting on each other, so their
        // replies can arrive in any order.
        autoLogin();
        init();
        splashData();
    }

    /////////////////拉取277市场配置地址/////////////////////////////
    public void get277MarketInit(OnCallback onCallback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "market_init");
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo m) {
                        // A non-ok state and a transport failure both reach the callback as
                        // onFailure with an empty message. The caller therefore cannot tell them
                        // apart or see the server's message.
                        if (m.isStateOK()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(m);
                            MarketInitVo vo = gson.fromJson(ZhGsonHelper.converts(json), new TypeToken<MarketInitVo>() {
                            }.getType());
                            if(onCallback!=null){
                                onCallback.onSuccess(vo);
                            }
                        } else {
                            if(onCallback!=null){
                                onCallback.onFailure("");
                            }
                        }
                    }


                    @Override
                    public void onFailure(String msg) {
                        if(onCallback!=null){
                            onCallback.onFailure("");
                        }
                    }

                }.addListener(onCallback)));
    }

    public void getCustomMarketInit(final String url, final OnCallback<BaseResponseVo<String>> onCallback){
        // Runs on its own new thread with a blocking call on the shared OkHttp client, so
        // onSuccess, onFailure and onAfter are all invoked on that background thread. onCallback
        // is used without a null check and must be supplied.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = HttpHelper.getInstance().getHttpClient();
                try {
                    Request client_request = new Request.Builder().url(url).get().build();
                    okhttp3.Response response = client.newCall(client_request).execute();
                    String body = response.body().string();
                    // The body is wrapped with state and message "ok" whatever the HTTP status, so
                    // the body of an error response is delivered as success data.
                    BaseResponseVo<String> vo = new BaseResponseVo<>();
                    vo.setState("ok");
                    vo.setMsg("ok");
                    vo.setData(body);
                    onCallback.onSuccess(vo);
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(e.getMessage());
                }finally{
                    // onAfter runs once per call, after either outcome.
                    onCallback.onAfter();
                }
            }
        }).start();

    }

    /******广告投放控制接口***********/
    public void getAdData(String ad_platform, final boolean isPackage){
        // Builds whose APP_UPDATE_ID is "1" or "4" skip the request entirely.
        if (AppBuildConfig.INSTANCE.getAPP_UPDATE_ID().equals("1")
                || AppBuildConfig.INSTANCE.getAPP_UPDATE_ID().equals("4")) {
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "ad_purchase_control");
        map.put("ad_platform", ad_platform);
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo m) {
                        if (!m.isStateOK()) return;
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(m);
                            JSONObject jsonObject = new JSONObject(json);
                            // The data field is read as an int and defaults to 0 when it is
                            // missing or not numeric. Exceptions from this parsing are swallowed
                            // below.
                            int statusCode = jsonObject.optInt("data", 0);
                            // For the package query, the value is only stored as the
                            // purchase-control flag. That flag then decides whether a later
                            // non-package query may change the ad switch.
                            if(isPackage){
                                AppBuildConfig.INSTANCE.setAdPurchaseControl(statusCode);
                            }else{
                                if(AppBuildConfig.INSTANCE.getAdPurchaseControl()==1){
                                    // The status is applied only when purchase control is 1 and
                                    // the status is 0, 1 or 2; for example, status 3 is dropped.
                                    // Status 2 reports payOrder(6) on every reply, status 1 only
                                    // the first time (marked by AD_PLATFORM_CONTROL in MMKV), and
                                    // status 0 reports nothing.
                                    if (statusCode == 0 || statusCode == 1 || statusCode == 2) {
                                        AppBuildConfig.INSTANCE.setAdControl(statusCode);//广告开关
                                        if (statusCode == 2) {
                                            AnalyticsHelper.INSTANCE.payOrder(6);
                                        } else if (statusCode == 1 && !MMKV.defaultMMKV().getBoolean("AD_PLATFORM_CONTROL", false)) {
                                            AnalyticsHelper.INSTANCE.payOrder(6);
                                            MMKV.defaultMMKV().putBoolean("AD_PLATFORM_CONTROL", true);
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }));
    }
}
