/*
 * Builds POST requests for the app's server API and turns the replies into typed model objects for
 * subclasses and callers. Each request method fills a TreeMap whose "api" entry names the server
 * action. createPostData encodes the map, and postClaimData sends it with the AES token.
 * RxSchedulers.io_main does the work off the main thread and delivers the result on it. The reply
 * is serialized back to JSON and parsed again into a concrete Vo, which goes to an OnCallback or
 * out as a LiveBus or EventBus event. All requests share iApiService, which refreshApiService can
 * rebuild, and the single okGoApiBuilder.
 */
package com.sy277.app.core.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.base.AbsRepository;
import com.lorvinix.event.LiveBus;
import com.lorvinix.http.HttpHelper;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.BaseApp;
import com.sy277.app.config.Constants;
import com.sy277.app.config.InviteConfig;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.inner.OnResponseListener;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.IApiService;
import com.sy277.app.network.OkGoApiBuilder;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.v31.vip.VipPageDataR;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for repositories. Subclasses inherit the request helpers and page-state posting here,
 * plus the disposable tracking (addDisposable) from AbsRepository.
 */
public class BaseRepository extends AbsRepository {
    private static final String TAG = BaseRepository.class.getSimpleName();
    /**
     * Retrofit-style service bound to the base URL returned by URL.getHttpUrl() when it was
     * created. Every request method except getUserInfoCallBack goes through it.
     */
    public IApiService iApiService;
    public OkGoApiBuilder okGoApiBuilder;

    public BaseRepository() {
        // The field has no initializer, so it is still null here unless something assigned it
        // during superclass construction. In that case the existing instance is kept.
        if (iApiService == null) {
            iApiService = HttpHelper.getInstance().create(URL.getHttpUrl(), IApiService.class);
        }

        okGoApiBuilder = new OkGoApiBuilder();
    }

    @Override
    public void refreshApiService() {
        // Builds a new service against the current URL.getHttpUrl(). Requests issued after this
        // call use the new instance because each method reads the field at call time.
        iApiService = HttpHelper.getInstance().reCreate(URL.getHttpUrl(), IApiService.class);
    }

    /**
     * Shorthand for the three-argument form with a null sub-tag.
     */
    protected void sendData(Object followTag, Object eventData) {
        sendData(followTag, null, eventData);
    }

    /**
     * Publishes eventData on LiveBus under followTag, narrowed by tag when one is given. Observers
     * registered for that pair receive it.
     */
    protected void sendData(Object followTag, String tag, Object eventData) {
        LiveBus.getDefault().postEvent(followTag, tag, eventData);
    }

    protected void showPageState(Object followTag, String state) {
        postPageState(followTag, null, state);
    }

    protected void showPageState(Object followTag, String tag, String state) {
        postPageState(followTag, tag, state);
    }

    /**
     * Page states go over EventBus rather than LiveBus, wrapped in an EventCenter with code 80000
     * so subscribers can tell them apart from other events.
     */
    protected void postPageState(Object followTag, String tag, String state) {
        // With a non-empty tag the key is the two joined, e.g. followTag "home" and tag "_list"
        // give "home_list". With a null or empty tag, followTag itself is cast to String, so it
        // must then be a String or the cast throws ClassCastException.
        String eventTag = !TextUtils.isEmpty(tag) ? followTag + tag : (String) followTag;
        EventBus.getDefault().post(new EventCenter<>(80000, eventTag, state));
    }

    public String getAesKeyToken() {
        return BaseApp.instance().getAesToken();
    }

    /**
     * Encoding is delegated to OkGoApiBuilder. Because the input is a TreeMap, the parameters are
     * iterated in sorted key order. The same map is also passed to URL.getHttpRequestApi in every
     * request method.
     */
    public String createPostData(TreeMap<String, String> input) {
        return okGoApiBuilder.createPostData(input);
    }

    /**
     * Wraps a plain string as a text/plain part body for multipart uploads, e.g. the encoded
     * parameters sent alongside files.
     */
    protected RequestBody createPostPicData(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    /**
     * Same as createPostPicData, but the body is the current AES token from BaseApp.
     */
    protected RequestBody createAESToken() {
        return RequestBody.create(MediaType.parse("text/plain"), getAesKeyToken());
    }

    /**
     * Produces one multipart part per map entry, in sorted key order. The form field name is the
     * map key and the file name is the File's own name. An empty map yields an empty list.
     */
    protected List<MultipartBody.Part> createPostPicPartData(TreeMap<String, File> fileList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String key : fileList.keySet()) {
            File f = fileList.get(key);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            parts.add(MultipartBody.Part.createFormData(key, f.getName(), body));
        }

        return parts;
    }

    /**
     * Requests a verification code for mobile. is_check is sent as its decimal string. The reply
     * is parsed into VerificationCodeVo and passed to cb.
     */
    public void getCode(String mobile, int is_check, OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_code");
        data.put("mobile", mobile);
        data.put("is_check", String.valueOf(is_check));
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        // Rebuilds JSON from the already-parsed BaseResponseVo so it can be passed
                        // through ZhGsonHelper.converts and then read back as the specific
                        // VerificationCodeVo type. The same three steps appear in most methods
                        // below.
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        VerificationCodeVo cdata = mGson
                                .fromJson(result_context, new TypeToken<VerificationCodeVo>() {
                                }.getType());
                        if (cb != null) {
                            cb.onSuccess(cdata);
                        }
                    }

                    // Nothing is done here. cb is also attached to the subscriber through
                    // addListener(cb).
                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }

    /**
     * Logs in with a mobile number and SMS code using action mobile_code_auto_login. reg_type is
     * always sent as "2". The reply reaches cb as a UserInfoVo.
     */
    public void mobileLogin(String mobile, String code, OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "mobile_code_auto_login");
        data.put("mobile", mobile);
        data.put("code", code);
        data.put("reg_type", "2");
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        UserInfoVo cdata = mGson
                                .fromJson(result_context, new TypeToken<UserInfoVo>() {
                                }.getType());
                        if (cb != null) {
                            cb.onSuccess(cdata);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }

    /**
     * Sends the user_shield action for the given uid and token. The reply reaches cb as a plain
     * BaseVo, whatever its state.
     */
    public void destroyUser(String uid, String token, OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "user_shield");
        data.put("uid", uid);
        data.put("token", token);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        BaseVo cdata = mGson
                                .fromJson(result_context, new TypeToken<BaseVo>() {
                                }.getType());
                        if (cb != null) {
                            cb.onSuccess(cdata);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }

    /**
     * get user info
     */
    public void getUserInfo(int uid, String token, String username) {
        // Fetches the profile for uid and, on success, logs the user into UserInfoModel and
        // broadcasts the result. It takes no callback and returns nothing.
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_userinfo");//请求API
        data.put("uid", String.valueOf(uid));
        data.put("token", token);

        // This subscription is not passed to addDisposable, unlike most requests in this class.
        iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);

                        // The raw reply JSON is cached under CACHE_USER_INFO before its state is
                        // checked. A non-OK reply therefore also overwrites the cache. No
                        // ZhGsonHelper conversion is applied here.
                        MMKV mmkv = MMKV.defaultMMKV();
                        mmkv.putString("CACHE_USER_INFO", result_context);

                        UserInfoVo cdata = mGson
                                .fromJson(result_context, new TypeToken<UserInfoVo>() {
                                }.getType());
                        // Only a parsed, OK reply that carries data updates the model. Otherwise
                        // nothing further happens.
                        if (cdata != null && cdata.isStateOK() && cdata.getData() != null) {
                            UserInfoVo.DataBean gameUserInfoBean = cdata.getData();

                            // uid, username and token are copied from the arguments onto the bean,
                            // so the stored user always carries the credentials used for this
                            // request.
                            gameUserInfoBean.setUid(uid);
                            gameUserInfoBean.setUsername(username);
                            gameUserInfoBean.setToken(token);

                            // The model is updated first so that listeners to both notifications
                            // (LiveBus, then EventBus with the bean itself as the event) read the
                            // new user.
                            UserInfoModel.Companion.getInstance().login(gameUserInfoBean);
                            //发送通知（更新用户信息）
                            sendData(Constants.EVENT_KEY_REFRESH_USERINFO_DATA, gameUserInfoBean);
                            EventBus.getDefault().post(gameUserInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    /**
     * Like getUserInfo, but it uses login(bean, false) and hands the parsed reply to cb. It does
     * not post the bean itself on EventBus or write the MMKV cache.
     */
    public void getUserInfoWithoutNotification(int uid, String token, String username, OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_userinfo");//请求API
        data.put("uid", String.valueOf(uid));
        data.put("token", token);

        iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        UserInfoVo cdata = mGson
                                .fromJson(result_context, new TypeToken<UserInfoVo>() {
                                }.getType());

                        // The model is updated only for an OK reply with data. The LiveBus refresh
                        // and cb.onSuccess below still run for any reply, so listeners may receive
                        // the previously stored user info.
                        if (cdata.isStateOK() && cdata.getData() != null) {
                            UserInfoVo.DataBean gameUserInfoBean = cdata.getData();
                            gameUserInfoBean.setUid(uid);
                            gameUserInfoBean.setUsername(username);
                            gameUserInfoBean.setToken(token);

                            UserInfoModel.Companion.getInstance().login(gameUserInfoBean, false);
                        }

                        //发送通知（更新用户信息）
                        sendData(Constants.EVENT_KEY_REFRESH_USERINFO_DATA, UserInfoModel.Companion.getInstance().getUserInfo());

                        if (cb != null) {
                            cb.onSuccess(cdata);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb));
    }

    /**
     * !!!使用异步回调方式回调使用者
     */
    public void getUserInfoCallBack(int uid, String token, String username, OnResponseListener onResponseListener) {
        // Uses HttpHelper.doPost on the base URL instead of iApiService. The encoded parameters go
        // under a single "data" form field, and no AES token argument is passed.
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_userinfo");//请求API
        data.put("uid", String.valueOf(uid));
        data.put("token", token);
        String result = createPostData(data);

        TreeMap<String, String> data2 = new TreeMap<>();
        data2.put("data", result);

        HttpHelper.getInstance().doPost(URL.getHttpUrl(), data2, response -> {
            // A null response is dropped silently, and onResponseListener is not called.
            if (response != null) {
                Gson mGson = new Gson();
                UserInfoVo cdata = mGson
                        .fromJson(response, new TypeToken<UserInfoVo>() {
                        }.getType());
                // On an OK reply the model is updated just as in getUserInfo. No LiveBus or
                // EventBus notification is sent.
                if (cdata.isStateOK() && cdata.getData() != null) {
                    UserInfoVo.DataBean gameUserInfoBean = cdata.getData();

                    gameUserInfoBean.setUid(uid);
                    gameUserInfoBean.setUsername(username);
                    gameUserInfoBean.setToken(token);

                    UserInfoModel.Companion.getInstance().login(gameUserInfoBean);
                }
                // The listener receives the raw response string, not the parsed UserInfoVo, and
                // receives it whether or not the state was OK.
                if (onResponseListener != null)
                    onResponseListener.onData(response);
            }
        });
    }

    /**
     * @description 用户积分信息
     */
    public void getUserIntegral(OnCallback cb){
        // Requests get_user_integral with no parameters beyond the action. The JSON is parsed into
        // UserIntegralVo without ZhGsonHelper conversion.
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_user_integral");//请求API
        // subscribeWith returns the same RxSubscriber instance, so calling addListener on its
        // result attaches cb to the subscriber that is being tracked.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        UserIntegralVo userIntegralVo = mGson.fromJson(result_context, new TypeToken<UserIntegralVo>() {}.getType());
                        if (cb!=null){
                            cb.onSuccess(userIntegralVo);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }).addListener(cb));
    }

    /**
     * Loads invite data for the configured InviteConfig.invite_type. Instead of using a callback,
     * it posts the result on EventBus as an EventCenter with code 20010, tagged with event_type so
     * the requesting screen can pick out its own reply.
     */
    public void getShareData(String event_type) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "invite_data");
        data.put("invite_type", String.valueOf(InviteConfig.invite_type));

        String result = createPostData(data);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), result, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        InviteDataVo cdata = mGson
                                .fromJson(result_context, new TypeToken<InviteDataVo>() {
                                }.getType());

                        // The event is posted even when the reply's state is not OK. Subscribers
                        // must check cdata themselves.
                        EventBus.getDefault().post(new EventCenter<>(20010, event_type, cdata));
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }));
    }

    /**
     * Uses the user_invite_page action, unlike the event-based overload above. The parsed
     * InviteDataVo goes directly to cb.
     */
    public void getShareData(OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "user_invite_page");

        String result = createPostData(data);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), result, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        InviteDataVo cdata = mGson
                                .fromJson(result_context, new TypeToken<InviteDataVo>() {
                                }.getType());
                        if (cb!=null){
                            cb.onSuccess(cdata);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }).addListener(cb));
    }

    /**
     * Sends get_vip_ptb with typeId as its decimal string, e.g. 3 becomes "3". The result reaches
     * cb as a BaseVo.
     */
    public void getPlusPtb(int typeId, OnCallback cb) {
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "get_vip_ptb");
        data.put("typeid", typeId + "");
        String result = createPostData(data);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), result, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        BaseVo cdata = mGson.fromJson(result_context, new TypeToken<BaseVo>() {
                        }.getType());
                        if (cb != null) {
                            cb.onSuccess(cdata);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }).addListener(cb));
    }


    /**
     * 获取用户会员等地相关信息
     */
    public void userVipState(OnCallback cb) {
        // Loads vip_card_center data and passes it to cb as a VipPageDataR after ZhGsonHelper
        // conversion.
        TreeMap<String, String> data = new TreeMap<>();
        data.put("api", "vip_card_center");//请求API

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(data), createPostData(data), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(data) {
                    @Override
                    public void onSuccess(BaseResponseVo jsonObject) {
                        Gson mGson = new Gson();
                        String result_context = mGson.toJson(jsonObject);
                        result_context = ZhGsonHelper.converts(result_context);
                        VipPageDataR cdata = mGson.fromJson(result_context, new TypeToken<VipPageDataR>() {}.getType());
                        if (cb!=null){
                            cb.onSuccess(cdata);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
