/*
 * Reads and updates account data: currency records, benefits, nickname, avatar, gift-code exchange
 * and its history, a fixed activity list, the unused-coupon count and service notices. Each method
 * fills a key-sorted TreeMap whose "api" entry names the server action, builds the body with
 * createPostData, posts it, and registers the subscription with addDisposable. Each reply arrives
 * as a BaseResponseVo, is serialized to JSON, passed through ZhGsonHelper.converts and parsed into
 * that method's own model, which goes to the callback when one is given. Only getCurrencyListData
 * also publishes page-state events.
 */
package com.sy277.app.core.data.repository.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.Constants;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.activity.ActivityInfoListVo;
import com.sy277.app.core.data.model.user.CurrencyListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;
import com.sy277.v30.welfare.WelfareDataVo;

import java.io.File;
import java.util.TreeMap;

public class UserRepository extends BaseRepository {

    /**
     * The type is sent as decimal text, for example 2 becomes "2". The same text is the key of
     * every page-state event this request publishes, so events for different list types can be
     * told apart.
     */
    public void getCurrencyListData(int type, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();

        String paramApi = "gold_record";
        map.put("api", paramApi);
        map.put("type", String.valueOf(type));

        // The whole map, api name included, goes to createPostData. The same map also chooses the
        // request URL and is handed to the RxSubscriber.
        String ciphertext = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), ciphertext, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                        // The base no-network handling runs first, then state "1" is published for
                        // this type.
                        showPageState(Constants.EVENT_KEY_USER_CURRENCY_STATE, String.valueOf(type), "1");
                    }

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        CurrencyListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<CurrencyListVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }

                        // State "4" is published only after the callback has received the list, so
                        // the data is delivered before the state changes.
                        showPageState(Constants.EVENT_KEY_USER_CURRENCY_STATE, String.valueOf(type), "4");
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request publishes state "2" for this type and does not call the
                        // callback from here.
                        showPageState(Constants.EVENT_KEY_USER_CURRENCY_STATE, String.valueOf(type), "2");
                    }

                }.addListener(callback)));
    }

    public void getBenefitListData(int type, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();

        // Uses the same request pattern as the currency list but with the "benefits_list" action
        // and no page-state events. The reply is read as WelfareDataVo.
        map.put("api", "benefits_list");
        map.put("type", String.valueOf(type));

        String ciphertext = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), ciphertext, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        WelfareDataVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<WelfareDataVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }

    //修改昵称
    public void modifyNickName(String nickName, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "user_nick_apply");
        // The nickname is sent as given. The reply is read only as a BaseVo, with no model of its
        // own.
        map.put("nickname", nickName);

        String data = createPostData(map);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        BaseVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<BaseVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }

    //上传用户头像
    public void uploadUserIcon(File file, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the api name goes into the encoded parameters; the image travels separately.
        map.put("api", "user_icon_apply");
        String data = createPostData(map);

        TreeMap<String, File> filePostData = new TreeMap<>();
        // The key of this map becomes the name of the file part built by createPostPicPartData.
        filePostData.put("upload_user_icon", file);

        // This request takes its own path. The encoded parameters are wrapped again by
        // createPostPicData, the token comes from createAESToken instead of getAesKeyToken, and
        // the request goes through postClaimDataWithPic.
        addDisposable(iApiService.postClaimDataWithPic(URL.getHttpRequestApi(map), createPostPicData(data), createAESToken(), createPostPicPartData(filePostData))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The reply is read as a plain BaseVo, the same model the nickname request
                        // uses.
                        BaseVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<BaseVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(callback)));

    }


    //兑换卷激活
    public void exchangeActivate(String code, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "user_exchange_gift_code");
        // Appending "" makes the value a string, so a null code is sent as the text "null".
        map.put("code_v",code+"");

        String data = createPostData(map);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The reply is parsed as ExchangeVo and passed to the callback whatever
                        // its state.
                        ExchangeVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<ExchangeVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }

    //兑换的活动列表
    public void exchangeList(OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the api name is sent, with no paging or filter parameters.
        map.put("api", "user_gift_code_record");

        String data = createPostData(map);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The history arrives as one ExchangeListVo, built by the same JSON round
                        // trip.
                        ExchangeListVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<ExchangeListVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }

    //活动信息
    public void getExtendsInfo(OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "get_extend_list");
        // The e_id value is fixed, so every call requests the same list.
        map.put("e_id", "43");

        String data = createPostData(map);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        ExtendsVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<ExtendsVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }


    //未使用的优惠卷的个数
    public void getCouponCount(OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "coupon_record");
        // Requests only unused coupons, with need_count set to "1". The reply is read as
        // CouponNumVo.
        map.put("list_type", "unused");
        map.put("need_count", "1");


        String data = createPostData(map);

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        CouponNumVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<CouponNumVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));

    }


    //停服公告
    public void getStopServiceList(OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        String reqParamApi = "gonggao_list";

        map.put("api", reqParamApi);
        // Always asks for page 1 with 12 entries. There is no page argument, so notices beyond the
        // first 12 cannot be requested through this method.
        map.put("page", "1");
        map.put("pagecount", "12");

        String ciphertext = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), ciphertext, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The notices are parsed as ActivityInfoListVo and handed to the callback
                        // unchanged.
                        ActivityInfoListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<ActivityInfoListVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }

}
