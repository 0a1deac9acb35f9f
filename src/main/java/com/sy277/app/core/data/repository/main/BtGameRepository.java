/*
 * Requests home-page, recommendation, game-list, coupon and reservation data from one signed POST
 * endpoint and delivers the parsed models. Each method builds a TreeMap of parameters whose "api"
 * entry names the server operation. It derives the sign from that map with createPostData and
 * sends it through iApiService.postClaimData, with the URL from URL.getHttpRequestApi and the AES
 * key token, registering the subscription with addDisposable. On success the generic
 * BaseResponseVo is written back to JSON with Gson, usually passed through ZhGsonHelper.converts,
 * and read into a concrete model. That model goes to an OnCallback or into shared state:
 * AppModel.INSTANCE, default MMKV, the SD-card JSON cache or ApkDBHelper.
 */
package com.sy277.app.core.data.repository.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.Constants;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.HomeGameIndexVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.user.NewUserCouponVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app.utils.cache.ACache;
import com.sy277.app.utils.sdcard.SdCardManager;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.model.game.GameFirstVo;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.recommend.CloudGameVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.JPYXGameVo;
import com.sy277.app1.model.main.recommend.LDIndexVo;
import com.sy277.app1.model.main.recommend.MiLuIndexVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;
import com.sy277.app1.model.main.recommend.XYGameVo;
import com.sy277.v21.data.ExtendGameVo;
import com.sy277.v24.ApkDBHelper;
import com.sy277.v24.CommonApiVo;
import com.sy277.v24.CommonDataVo;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

/**
 * The request helpers used below (iApiService, createPostData, getAesKeyToken, addDisposable,
 * showPageState) are inherited rather than declared here, so behaviour shared by every call lives
 * in BaseRepository or above it. The class declares no fields of its own, and each call builds a
 * fresh parameter map and subscriber.
 */
public class BtGameRepository extends BaseRepository {
    /**
     * Loads one page of a main-page game index. game_type picks the api name: 1 bt_game_index, 2
     * cg_game_index, 3 h5_game_index, 4 dj_game_index. Any other value leaves the map with only
     * "page". The parsed HomeGameIndexVo goes to cb, the converted JSON is cached on the SD card,
     * and page-state events keyed by game_type report the outcome.
     */
    public void getIndexGameData(int game_type, int pageIndex, final OnCallback cb) {
        // A TreeMap orders parameters by key, so createPostData and URL.getHttpRequestApi see them
        // sorted, e.g. "api" before "page", whatever order they were put in.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("page", String.valueOf(pageIndex));
        switch (game_type) {
            case 1:
                treeMap.put("api", "bt_game_index");
                break;
            case 2:
                treeMap.put("api", "cg_game_index");
                break;
            case 3:
                treeMap.put("api", "h5_game_index");
                break;
            case 4:
                treeMap.put("api", "dj_game_index");
                break;
            default:
                break;
        }

        // The sign is computed once from the map as it stands here, so every parameter has to be
        // put before this call.
        String sign = createPostData(treeMap);
        // The same map is passed to the URL builder and to the RxSubscriber constructor.
        // addListener(cb) is applied to the subscriber before subscribeWith starts the request,
        // and addDisposable keeps the returned subscription.
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {

            // Runs the inherited no-network handling first, then posts state "1" for this
            // game_type. The three codes used by this method are "1" from this handler, "2" from
            // onFailure and "4" after a successful parse.
            @Override
            protected void onNoNetWork() {
                super.onNoNetWork();
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "1");
            }

            @Override
            public void onSuccess(BaseResponseVo object) {
                // The response body is turned back into a JSON string so it can be rewritten by
                // ZhGsonHelper.converts and then read as the concrete HomeGameIndexVo instead of
                // the generic BaseResponseVo.
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<HomeGameIndexVo>() {
                }.getType();
                // The cache write comes before fromJson, so the converted JSON is stored even if
                // parsing then throws. For game_type 3 the key is "JsonData_3".
                saveDataToSdCard("JsonData_" + game_type, json);
                HomeGameIndexVo resultVo = gson.fromJson(json, type);
                // cb may be null. State "4" is posted only after the callback returns, so
                // listeners for the event are told after the caller has received the data.
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "4");
            }

            // Posts state "2" for this game_type; msg is not used here.
            @Override
            public void onFailure(String msg) {
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "2");
            }
        }.addListener(cb)));
    }


    /**
     * 保存数据到SDCard
     */
    protected void saveDataToSdCard(String key, String data) {
        // Gets the JSON cache directory from SdCardManager and creates it if absent. File.mkdir
        // creates only the last path element, not missing parents.
        final File retDir = SdCardManager.getInstance().getJsonDataDir();
        if (!retDir.exists()) {
            retDir.mkdir();
        }
        // ACache is opened on that directory on each call and data is stored under key.
        // getIndexGameData and getIndexPage both write "JsonData_" plus game_type here, so for one
        // game_type the two methods use the same key.
        ACache mCache = ACache.get(retDir);
        mCache.putWithKey(key, data);
    }

    /**
     * Fetches the genre list (api game_genre) as a GameNavigationListVo. onFailure does nothing
     * itself, and cb is attached only through addListener, so any failure reporting to cb is left
     * to RxSubscriber.
     */
    public void getGameNavigationData(OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "game_genre");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<GameNavigationListVo>() {
                }.getType();
                GameNavigationListVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    /**
     * Fetches search suggestion data (api game_s_best, client_type 1, best_title 1). Besides
     * passing the result to cb, it remembers the search-box hint in default MMKV.
     */
    public void getGameSearchData(OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "game_s_best");
        treeMap.put("client_type", String.valueOf(1));
        treeMap.put("best_title", "1");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<GameSearchDataVo>() {
                }.getType();
                GameSearchDataVo resultVo = gson.fromJson(json, type);
                // SEARCH_TEXT holds getS_best_title_show() and SEARCH_TEXT_TIME holds the
                // System.currentTimeMillis() epoch millis of this save. Both are written together,
                // and only when resultVo and its data are non-null. cb is still called when they
                // are null.
                if (resultVo != null && resultVo.getData() != null) {
                    //存放搜索框内提示语
                    MMKV.defaultMMKV()
                            .encode("SEARCH_TEXT", resultVo.getData().getS_best_title_show());
                    MMKV.defaultMMKV()
                            .encode("SEARCH_TEXT_TIME", System.currentTimeMillis());
                }
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * Sends the same request as getRecommendData (index_page_recommend, client_type 1) but has no
     * callback. The parsed RecommendIndexVo, or null if fromJson yields null, is handed to
     * AppModel.INSTANCE for later readers. No listener is attached and failures are ignored.
     */
    public void getCacheRecommendData() {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_page_recommend");
        treeMap.put("client_type", String.valueOf(1));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<RecommendIndexVo>() {
                }.getType();
                RecommendIndexVo resultVo = gson.fromJson(json, type);
                AppModel.INSTANCE.setRecommendDataVo(resultVo);
            }

            @Override
            public void onFailure(String msg) {

            }
        }));
    }

    /**
     * Uses the same parameters as getCacheRecommendData, but the RecommendIndexVo goes to cb and
     * AppModel is not touched.
     */
    public void getRecommendData(OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_page_recommend");
        treeMap.put("client_type", String.valueOf(1));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<RecommendIndexVo>() {
                }.getType();
                RecommendIndexVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * Requests index_page_recommend_zk with client_type 1 and parses the reply as an LDIndexVo for
     * cb.
     */
    public void getRecommendLDData(OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_page_recommend_zk");
        treeMap.put("client_type", String.valueOf(1));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<LDIndexVo>() {
                }.getType();
                LDIndexVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    /**
     * 领取代金券
     *
     * @param index_coupon 代金券信息
     * @param cb           回调
     */
    public void getCoupon(CouponInfoVo index_coupon, OnCallback cb) {
        // index_coupon must not be null, since its coupon id is read here. The id is sent as the
        // coupon_id parameter. The reply is parsed only as a BaseVo, whose state and message are
        // left for cb to examine.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "get_coupon");
        treeMap.put("coupon_id", String.valueOf(index_coupon.getCoupon_id()));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<BaseVo>() {
                }.getType();
                BaseVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * Pages the main game index through game_index_page with 20 items per page. game_type is sent
     * as a decimal string. order is sent only when TextUtils.isEmpty reports it is neither null
     * nor empty, so order "" or null sends no order key. It uses the same page-state codes as
     * getIndexGameData.
     */
    public void getIndexPage(int game_type, int pageIndex, String order, final OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("page", String.valueOf(pageIndex));
        treeMap.put("pagecount", "20");
        treeMap.put("game_type", game_type + "");
        treeMap.put("api", "game_index_page");
        if (!TextUtils.isEmpty(order))
            treeMap.put("order", order);

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {

            // Same handling as in getIndexGameData: inherited no-network logic runs first, then
            // state "1" is posted for this game_type.
            @Override
            protected void onNoNetWork() {
                super.onNoNetWork();
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "1");
            }

            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<HomePageVo>() {
                }.getType();
                // getIndexGameData stores JSON read as a HomeGameIndexVo under this same
                // "JsonData_" + game_type key, while this method's JSON is read as a HomePageVo.
                // For one game_type, both methods write to the same cache entry.
                saveDataToSdCard("JsonData_" + game_type, json);
                HomePageVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "4");
            }

            @Override
            public void onFailure(String msg) {
                // Posts state "2" for this game_type; msg is not used.
                showPageState(Constants.EVENT_KEY_MAIN_PAGE_STATE, String.valueOf(game_type), "2");
            }
        }.addListener(cb)));
    }


    /**
     * 获取首页弹窗代金券
     *
     * @param cb 回调
     */
    public void getNewUserCoupon(OnCallback cb) {
        // Asks for the new-user popup coupons (api new_reg_pop) and hands the parsed
        // NewUserCouponVo to cb, which may be null.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "new_reg_pop");
        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<NewUserCouponVo>() {
                }.getType();
                NewUserCouponVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * 获取根据菜单获取相应数据
     */
    public void getExtendData(int eid, int sliderId, OnCallback cb) {
        // eid and sliderId are sent as the decimal strings eid and slider_id with api
        // top_menu_content. The reply is read as an ExtendGameVo for cb.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "top_menu_content");
        treeMap.put("eid", eid + "");
        treeMap.put("slider_id", sliderId + "");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<ExtendGameVo>() {
                }.getType();
                ExtendGameVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * 获取无需分割的游戏列表
     */
    public void getNoNeedSplitApkGameList() {
        // Loads common_api data and copies its getNeed_spit_apk id list into ApkDBHelper. There is
        // no callback and no listener. The JSON is parsed without going through
        // ZhGsonHelper.converts.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "common_api");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Type type = new TypeToken<CommonApiVo>() {
                }.getType();
                CommonApiVo resultVo = gson.fromJson(json, type);
                // Each level is null-checked and an empty list is skipped, so ApkDBHelper.insert
                // is called only with a list holding at least one id.
                if (resultVo != null) {
                    CommonDataVo data = resultVo.getData();
                    if (data != null) {
                        List<Integer> need_spit_apk = data.getNeed_spit_apk();
                        if (need_spit_apk != null && need_spit_apk.size() > 0) {
                            ApkDBHelper.Companion.getInstance().insert(need_spit_apk);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }));
    }

    /**
     * 获取老用户回归的优惠券
     */
    public void getOldUserBackReward(OnCallback cb) {
        // Fetches the returning-user reward offer (api userrecall_vip_mt with mt_v2 1) as an
        // OldUserBackVo for cb.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "userrecall_vip_mt");
        treeMap.put("mt_v2", "1");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<OldUserBackVo>() {
                }.getType();
                OldUserBackVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * 领取老用户回归的优惠券
     */
    public void getOldUserReward(Context context, String mt_record_id) {
        // Claims a returning-user reward by mt_record_id and reports the result only through
        // toasts. There is no callback, so callers get no other signal of success or failure.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "userrecall_receive");
        treeMap.put("mt_record_id", mt_record_id);

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<BaseVo>() {
                }.getType();
                BaseVo resultVo = gson.fromJson(json, type);
                // A null BaseVo shows no toast. isStateOK chooses between the fixed success text
                // and the server's getMsg() text. Transport failures reach onFailure, which is
                // empty, so they show nothing.
                if (resultVo != null) {
                    if (resultVo.isStateOK()) {
                        ToastT.success("领取成功");
                    } else {
                        ToastT.error(resultVo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }));
    }

    /**
     * 享游列表
     *
     * @param cb 回调
     */
    public void getNewGameList(OnCallback cb) {
        // Loads index_new_game as an XYGameVo for cb. Unlike most methods here, cb is not called
        // when parsing yields null.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_new_game");

        String sign = createPostData(treeMap);
        // addListener is called on the value subscribeWith returns. In RxJava that value is the
        // subscriber it was given, so the listener is attached to the same subscriber, but only
        // after the subscription has started.
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<XYGameVo>() {
                }.getType();
                XYGameVo resultVo = gson.fromJson(json, type);
                if (resultVo != null) {
                    if (cb != null) {
                        cb.onSuccess(resultVo);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }).addListener(cb));

    }

    /**
     * 请求享游游戏数据缓存，不需要回调，直接放入单利中
     */
    public void getNewGameListCache() {
        // Sends the same index_new_game request as getNewGameList but stores a non-null XYGameVo
        // in AppModel.INSTANCE through setNewDataVo instead of calling back. This path parses the
        // raw JSON without ZhGsonHelper.converts.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_new_game");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Type type = new TypeToken<XYGameVo>() {
                }.getType();
                XYGameVo resultVo = gson.fromJson(json, type);
                if (resultVo != null) {
                    AppModel.INSTANCE.setNewDataVo(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }));
    }

    /**
     * 精品游戏，品牌游戏
     *
     * @param cb 回调
     */
    public void getJPGameList(OnCallback cb) {
        // Loads brand games (api index_brand_game) as a JPYXGameVo. cb runs only for a non-null
        // result, and addListener is chained after subscribeWith, as in getNewGameList.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_brand_game");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<JPYXGameVo>() {
                }.getType();
                JPYXGameVo resultVo = gson.fromJson(json, type);
                if (resultVo != null) {
                    if (cb != null) {
                        cb.onSuccess(resultVo);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }).addListener(cb));

    }

    /**
     * Pages the "selected" gamelist for game_type 1, 24 items per page. getH5Data sends the same
     * request with game_type 3, and getCloudGameList replaces game_type with cloud_game 1.
     */
    public void getHotData(int page, OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "gamelist");
        treeMap.put("order", "selected");
        treeMap.put("game_type", "1");
        treeMap.put("page", page + "");
        treeMap.put("pagecount", "24");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<GameListVo>() {
                }.getType();
                GameListVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    /**
     * Same gamelist request as getHotData except game_type is 3. The reply is read as a GameListVo
     * and passed to cb when it is non-null.
     */
    public void getH5Data(int page, OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "gamelist");
        treeMap.put("order", "selected");
        treeMap.put("game_type", "3");
        treeMap.put("page", page + "");
        treeMap.put("pagecount", "24");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<GameListVo>() {
                }.getType();
                GameListVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    /**
     * 首发游戏列表
     *
     * @param page 页码
     * @param cb
     */
    public void getFirstOnline(int page, OnCallback cb) {
        // Pages first-release games (api gamelist_first) 25 per page. page is sent as
        // String.valueOf(page), and the reply is parsed as a GameFirstVo.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "gamelist_first");
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", "25");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                // This path skips ZhGsonHelper.converts, so the model is read from the JSON
                // exactly as Gson wrote it from the response.
                Type type = new TypeToken<GameFirstVo>() {
                }.getType();
                GameFirstVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * 游戏预约
     *
     * @param gameId ID
     * @param cb     GameAppointmentOpVo
     */
    public void gameAppointment(String gameId, OnCallback cb) {
        // Sends a reserve request with gameId as the gameid parameter and passes the
        // GameAppointmentOpVo reply to cb.
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "reserve");
        treeMap.put("gameid", gameId);

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                // Like getFirstOnline, this path parses without ZhGsonHelper.converts.
                Type type = new TypeToken<GameAppointmentOpVo>() {
                }.getType();
                GameAppointmentOpVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));

    }

    /**
     * Requests mlyx_index with client_type 1 and parses the reply as a MiLuIndexVo for cb.
     */
    public void getMiLuData(OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "mlyx_index");
        treeMap.put("client_type", String.valueOf(1));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<MiLuIndexVo>() {
                }.getType();
                MiLuIndexVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    /**
     * The only method here with a typed callback, OnCallback<CloudGameVo>, so listener receives
     * the parsed CloudGameVo from index_page_cloud_game (client_type 1) without a cast. The same
     * listener is attached to the subscriber.
     */
    public void getCloudGameData(final OnCallback<CloudGameVo> listener) {

        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "index_page_cloud_game");
        treeMap.put("client_type", String.valueOf(1));

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<CloudGameVo>() {
                }.getType();
                CloudGameVo resultVo = gson.fromJson(json, type);
                if (listener != null) {
                    listener.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(listener)));

    }

    /**
     * Pages the "selected" gamelist filtered by cloud_game 1 instead of game_type, 24 per page.
     * The reply is parsed as a GameListVo for cb.
     */
    public void getCloudGameList(int page, OnCallback cb) {
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "gamelist");
        treeMap.put("order", "selected");
        treeMap.put("cloud_game", "1");
        treeMap.put("page", page + "");
        treeMap.put("pagecount", "24");

        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                json = ZhGsonHelper.converts(json);
                Type type = new TypeToken<GameListVo>() {
                }.getType();
                GameListVo resultVo = gson.fromJson(json, type);
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }
}
