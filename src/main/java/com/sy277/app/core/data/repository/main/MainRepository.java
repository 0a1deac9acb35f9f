/*
 * Fetches startup and home-screen data from the API: the app version, support messages, the
 * floating-ball icon, new-user coupons, the returning-user reward and its claim, and popup
 * content. Each method fills a TreeMap of form fields, builds the body with createPostData, and
 * posts it through iApiService.postClaimData with getAesKeyToken(). It then registers the
 * RxSubscriber with addDisposable. On success, the generic BaseResponseVo is serialized to JSON,
 * passed through ZhGsonHelper.converts, and parsed into the specific model with a Gson TypeToken.
 * That model goes to the OnCallback when one is given. getOldUserReward is the one method that
 * shows a toast instead of using a callback.
 */
package com.sy277.app.core.data.repository.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.mainpage.FloatItemInfoVo;
import com.sy277.app.core.data.model.message.MessageListVo;
import com.sy277.app.core.data.model.user.NewUserCouponVo;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.data.repository.invite.InviteRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.PopVo;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Extends InviteRepository, so the request helpers used here (createPostData, iApiService,
 * getAesKeyToken, addDisposable) come from the inheritance chain.
 */
public class MainRepository extends InviteRepository {
    //获取app版本号
    public void getAppVersion(OnCallback cb) {
        // In a package-store build, no request is made and cb is never called, so callers must not
        // wait on a version result there.
        if (AppBuildConfig.INSTANCE.getIS_PACKAGE_STORE()) {
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "get_version");
        // The server is told which app to check through the update id from the build
        // configuration.
        map.put("appid", AppBuildConfig.INSTANCE.getAPP_UPDATE_ID());
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                // The response is written back to JSON, converted, and read again
                                // as VersionVo so the callback gets typed fields, not the generic
                                // BaseResponseVo.
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<VersionVo>() {
                                }.getType();
                                VersionVo vo = gson.fromJson(json,
                                        type);

                                if (cb != null) {
                                    cb.onSuccess(vo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cb))
        );
    }

    //获取客服消息
    public void getKefuMessageData(String tag, int p, OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "msg_kefumsg");
        // The page argument is sent as the "id" field, so p = 3 posts id=3. tag is not put in the
        // body.
        map.put("id", String.valueOf(p));
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(tag, "msg_kefumsg") {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<MessageListVo>() {
                                }.getType();
                                MessageListVo vo = gson.fromJson(json,
                                        type);

                                if (cb != null) {
                                    cb.onSuccess(vo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                            }
                        }.addListener(cb))
        );
    }

    //获取游戏悬浮球图标
    public void getGameFloatData(OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "game_icon_best");
        // client_type is always sent as "1".
        map.put("client_type", String.valueOf(1));
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<FloatItemInfoVo>() {
                                }.getType();
                                FloatItemInfoVo vo = gson.fromJson(json,
                                        type);

                                if (cb != null) {
                                    cb.onSuccess(vo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cb))
        );
    }

    //获取新用户注册优惠券
    public void getNewUserCoupon(OnCallback cb) {
        // No fields besides the api name are sent.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "new_reg_pop");
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                // Parsed as NewUserCouponVo and handed over even if its content is
                                // empty. Judging the payload is left to the callback.
                                Type type = new TypeToken<NewUserCouponVo>() {
                                }.getType();
                                NewUserCouponVo vo = gson.fromJson(json,
                                        type);

                                if (cb != null) {
                                    cb.onSuccess(vo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cb))
        );
    }

    /**
     * 老用户回归礼包(老用户礼包)
     *
     * @param cb 回调
     */
    public void getOldUserBackReward(OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "userrecall_vip_mt");
        // mt_v2 is sent as the fixed value "1" with the api name.
        map.put("mt_v2", "1");
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<OldUserBackVo>() {
                                }.getType();
                                // A null callback is allowed, and the request still runs.
                                OldUserBackVo vo = gson.fromJson(json,
                                        type);
                                if (cb != null) cb.onSuccess(vo);
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cb))
        );
    }


    /**
     * Claims a returning-user reward using the record id, presumably one taken from
     * getOldUserBackReward's result. No callback is taken; the outcome is shown only as a toast.
     */
    public void getOldUserReward(Context context, String mt_record_id) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "userrecall_receive");
        map.put("mt_record_id", mt_record_id);
        String postData = createPostData(map);
        // This subscriber is not given an addListener, so nothing outside this method hears of the
        // request.
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                // The reply is read only as a BaseVo, since a state and a message
                                // are all that is needed here.
                                Type type = new TypeToken<BaseVo>() {
                                }.getType();
                                BaseVo vo = gson.fromJson(json,
                                        type);

                                // A null result shows nothing. isStateOK picks between the fixed
                                // success toast and an error toast carrying the server's message.
                                if (vo != null) {
                                    if (vo.isStateOK()) {
                                        ToastT.success("领取成功");
                                    } else {
                                        ToastT.error(vo.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        })
        );
    }

    /**
     * 调起弹窗
     *
     * @param cb 回调
     */
    public void showDialog(OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the api name app_pop_v2 is sent. The reply is parsed as PopVo and passed to cb,
        // which decides what popup, if any, to show.
        map.put("api", "app_pop_v2");
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<PopVo>() {
                                }.getType();
                                PopVo vo = gson.fromJson(json,
                                        type);
                                if (cb != null) cb.onSuccess(vo);
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cb))
        );
    }
}
