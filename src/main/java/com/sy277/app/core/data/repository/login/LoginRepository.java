/*
 * Sends four account requests (login, mobile registration, username registration, password reset)
 * to the API and returns the results through an OnCallback. Each method builds a TreeMap of form
 * fields, turns it into a post body with createPostData, posts it with iApiService.postClaimData
 * along with getAesKeyToken(), and registers the subscription through addDisposable. For login and
 * both registrations, the success handler serializes the generic BaseResponseVo back to JSON,
 * passes it through ZhGsonHelper.converts, and parses it as a UserInfoVo. Before handing that
 * UserInfoVo to the callback, it attaches the caller's own password and account name.
 */
package com.sy277.app.core.data.repository.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.TreeMap;

public class LoginRepository extends BaseRepository {
    //账号登录
    public void login(String username, String password, OnCallback cbr) {
        // A TreeMap keeps the fields sorted by key whatever order they are put in, so this body
        // always lists api, password, username. The same map also builds the request URL and is
        // given to the subscriber.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "login");
        map.put("username", username);
        map.put("password", password);
        String postData = createPostData(map);
        // addDisposable ties the subscription to this repository, and the handler's own onFailure
        // has an empty body. The listener attached with addListener(cbr) is the only other route
        // by which the caller can hear of the outcome.
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                Gson gson = new Gson();
                                // BaseResponseVo holds the payload in its generic form, so it is
                                // written back to JSON and read again as UserInfoVo to get typed
                                // fields. The TypeToken supplies the target type to Gson.
                                String json = ZhGsonHelper.converts(
                                        gson.toJson(data)
                                );
                                Type type = new TypeToken<UserInfoVo>() {
                                }.getType();
                                UserInfoVo userInfoVo = gson.fromJson(json,
                                        type);

                                // The password sent in the request is copied into the parsed user
                                // data, but only when the response carried a data block. The
                                // account name below is set either way.
                                if (userInfoVo.getData() != null) {
                                    userInfoVo.getData().setPassword(password);
                                }
                                userInfoVo.setLoginAccount(username);

                                // A null callback is allowed, and the request is still sent, but
                                // its parsed result is then dropped.
                                if (cbr != null) {
                                    cbr.onSuccess(userInfoVo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cbr))
        );
    }

    //手机号注册
    public void mobileRegister(String mobile, String code, String password, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "mobile_register");
        map.put("mobile", mobile);
        map.put("code", code);
        // reg_type is the fixed string "2", the same value userNameRegister sends. The sorted body
        // reads api, code, mobile, password, reg_type.
        map.put("reg_type", "2");
        map.put("password", password);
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
                                Type type = new TypeToken<UserInfoVo>() {
                                }.getType();


                                // The "is_mobile_login" flag is stored as true in MMKV's default
                                // instance on every success callback of this method. This happens
                                // before the response is parsed, and neither login nor
                                // userNameRegister writes it.
                                MMKV.defaultMMKV().encode("is_mobile_login", true);
                                UserInfoVo userInfoVo = gson.fromJson(json,
                                        type);

                                if (userInfoVo.getData() != null) {
                                    userInfoVo.getData().setPassword(password);
                                }
                                // For mobile registration, the mobile number, not a username, is
                                // recorded as the login account.
                                userInfoVo.setLoginAccount(mobile);

                                if (cbr != null) {
                                    cbr.onSuccess(userInfoVo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cbr))
        );
    }

    //用户名注册
    public void userNameRegister(String username, String password, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        // This request has the same field layout as mobileRegister but without mobile and code.
        // Its api value is account_register.
        map.put("api", "account_register");
        map.put("reg_type", "2");
        map.put("username", username);
        map.put("password", password);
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
                                Type type = new TypeToken<UserInfoVo>() {
                                }.getType();
                                UserInfoVo userInfoVo = gson.fromJson(json,
                                        type);

                                if (userInfoVo.getData() != null) {
                                    userInfoVo.getData().setPassword(password);
                                }
                                userInfoVo.setLoginAccount(username);

                                if (cbr != null) {
                                    cbr.onSuccess(userInfoVo);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cbr))
        );
    }

    //修改密码（未登录）
    public void resetLoginPassword(String mobile, String code, String password, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        // The reset needs the mobile number, the verification code and the new password.
        map.put("api", "get_pwd");
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        String postData = createPostData(map);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                // Unlike the other three methods, the raw BaseResponseVo goes to
                                // the callback unconverted, with no password or account attached.
                                if (cbr != null) {
                                    cbr.onSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                        }.addListener(cbr))
        );
    }
}
