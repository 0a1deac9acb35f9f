/*
 * Wraps server actions for listing, posting, changing and buying trade goods, plus game-account
 * recycling, and returns each result through an OnCallback. Every network method follows the same
 * path. It builds a TreeMap of string parameters whose "api" key names the action, and derives the
 * URL and post body from that map through URL.getHttpRequestApi and createPostData. It then posts
 * through iApiService and hands the subscription to addDisposable from BaseRepository. Each
 * BaseResponseVo is turned back into JSON with Gson, passed through ZhGsonHelper.converts, and
 * parsed into the endpoint's own model class before the callback sees it. getTransactionList
 * instead reads JSON pages from the app's assets and answers on the calling thread.
 */
package com.sy277.app.core.data.repository.transaction;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.BaseApp;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordListVo;
import com.sy277.app.core.data.model.transaction.GameXhInfoVo;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.transaction.TradeAuditGoodListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.data.model.transaction.TradePayDataVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/**
 * Every public method here is void, so callers learn the outcome only through the OnCallback they
 * pass in. Each call builds its own map and subscriber, and the class keeps no fields of its own
 * between calls.
 */
public class TransactionRepository extends BaseRepository {
    //获取交易记录
    public void getTransactionList(OnCallback callback, int page) {
        // Only pages 1 through 20 are looked up. Any other page, including 0 or a negative value,
        // returns without ever calling the callback.
        if (page > 0) {
            if (page < 21) {
                // The asset name is built from the page number, so page 3 reads "deals/page3.json"
                // from the app's assets folder.
                String assetsPath = "deals/page" + page + ".json";
                //从assets文件夹中获取json文件并解析
                try {

                    // Assets are opened through the application-wide BaseApp instance, so no
                    // Context has to be passed in. A missing asset makes open throw an
                    // IOException, which lands in the catch below.
                    InputStream is = BaseApp.instance().getAssets().open(assetsPath);

                    // The buffer is sized from available() and filled by a single read(), so the
                    // decoded text covers exactly the bytes these calls report.
                    int size = is.available();

                    // Read the entire asset into a local byte buffer.
                    byte[] buffer = new byte[size];
                    is.read(buffer);

                    // Convert the buffer into a string.
                    String text = new String(buffer, StandardCharsets.UTF_8);

                    // An empty asset ends the call here with no callback, so the caller cannot
                    // tell an empty page from a page outside the 1 to 20 range.
                    if (text.isEmpty() || TextUtils.isEmpty(text)) {
                        return;
                    }

                    Gson gson = new Gson();
                    // The asset text gets the same ZhGsonHelper.converts step that every server
                    // response below gets before Gson parses it.
                    text = ZhGsonHelper.converts(text);
                    // The whole page is parsed as one TradeAuditGoodListVo. Only IOException is
                    // caught, so an unchecked Gson parse exception from a malformed file
                    // propagates to the caller.
                    TradeAuditGoodListVo responseVo = gson.fromJson(text, new TypeToken<TradeAuditGoodListVo>() {
                    }.getType());
                    // A null callback is allowed, and the parsed page is then discarded.
                    if (callback != null) {
                        callback.onSuccess(responseVo);
                    }
                } catch (IOException e) {
                    // A read failure is only printed. The callback is not invoked, so a caller
                    // waiting on it gets no signal.
                    e.printStackTrace();
                }
            }
        }
    }

    //获取交易列表
    public void getTradeGoodList(TreeMap<String, String> map, final OnCallback cbr) {
        // A null map is replaced with an empty one so the "api" entry can still be added. A
        // non-null map is the caller's own object and is changed in place, so it holds "api" after
        // the call.
        if (map == null) {
            map = new TreeMap<>();
        }

        // put overwrites any "api" value the caller already set, so this method always targets the
        // same action whatever map comes in.
        map.put("api", "trade_goods_list_v2");
        // The URL is derived only after "api" is set, and the same map then feeds createPostData.
        // The URL and the body therefore see the same entries.
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        // The subscriber is built with the parameter map and gets the callback attached through
        // addListener. The object addListener returns is what subscribeWith receives, and the
        // resulting subscription goes to addDisposable.
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        // Gson writes the generic BaseResponseVo back to JSON text so it can be
                        // re-read as the typed TradeGoodListVo. Every endpoint in this class uses
                        // this round trip to get from the shared response class to its own model.
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        TradeGoodListVo responseVo = gson.fromJson(text, new TypeToken<TradeGoodListVo>() {
                        }.getType());


                        // cbr is final so the anonymous subscriber can read it. A null callback
                        // just drops the parsed result.
                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));

    }

    //发布信息检测
    public void checkTransaction(final OnCallback cbr) {
        // The check sends only the "api" key, with no parameters from the caller.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_add_check");
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // The answer is read as a plain BaseVo. Gson ignores JSON fields that
                        // BaseVo does not declare, so any extra response data is dropped here.
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    public void searchGame(TreeMap<String, String> map, final OnCallback cbr) {
        if (map == null) {
            map = new TreeMap<>();
        }
        // The map is handled the same way as in getTradeGoodList. A null map becomes empty, and
        // any "api" value from the caller is overwritten with "gamelist".
        map.put("api", "gamelist");
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // Results are read as GameListVo, the same type getTransactionGame
                        // produces.
                        GameListVo responseVo = gson.fromJson(text, new TypeToken<GameListVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    /**
     * Unlike every other sender here, this method adds no "api" entry, so the caller's map must
     * already name the action. Image files travel in the second map.
     */
    public void transactionSell(TreeMap<String, String> map, TreeMap<String, File> fileMap, final OnCallback cbr) {
        String postData = createPostData(map);
        // This path differs from the others in four ways. It uses postClaimDataWithPic, wraps the
        // post body with createPostPicData, takes its token from createAESToken instead of
        // getAesKeyToken, and turns fileMap into extra request parts through
        // createPostPicPartData.
        addDisposable(iApiService.postClaimDataWithPic(URL.getHttpRequestApi(map), createPostPicData(postData), createAESToken(), createPostPicPartData(fileMap))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // Only a BaseVo comes back for a posted item, parsed with the same round
                        // trip as the other endpoints.
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());
                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //交易商品详情
    public void getTradeGoodDetail(String gid, String type, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_goods_info");
        map.put("gid", gid);
        // type is optional. A null or "" value leaves the key out entirely, so the server then
        // receives only api and gid.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);

                        // Detail responses are parsed into TradeGoodDetailInfoVo. Like the other
                        // methods, this one only reads the response and never changes the map
                        // afterwards.
                        TradeGoodDetailInfoVo responseVo = gson.fromJson(text, new TypeToken<TradeGoodDetailInfoVo>() {
                        }.getType());

                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //下架交易商品
    public void offLineTradeGood(String gid, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        // Taking an item offline, deleting it and cancelling it all send just api and gid. They
        // differ only in the "api" value, which is the sole thing that tells the three actions
        // apart.
        map.put("api", "trade_goods_off");
        map.put("gid", gid);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //删除交易记录
    public void deleteTradeRecord(String goodsId, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_goods_del");
        // The parameter is called goodsId here, but it is sent under the same "gid" key used by
        // the other goods actions.
        map.put("gid", goodsId);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());

                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //取消交易订单
    public void cancelTradeGoods(String gid, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_goods_cancel");
        map.put("gid", gid);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());

                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //获取用户可交易的游戏列表
    public void getTransactionGame(final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the "api" key is sent. The result is parsed as a GameListVo, the same type
        // searchGame returns.
        map.put("api", "trade_user_game");
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        GameListVo responseVo = gson.fromJson(text, new TypeToken<GameListVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //获取小号信息
    public void getTransactionGameXh(String gameId, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_user_xhlist");
        // The game id is sent under "gameid", with no underscore, as in getTradeCode and
        // xhRecycle.
        map.put("gameid", gameId);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        GameXhInfoVo responseVo = gson.fromJson(text, new TypeToken<GameXhInfoVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //交易记录
    public void getTradeRecordList(TreeMap<String, String> map, final OnCallback cbr) {
        if (map == null) {
            map = new TreeMap<>();
        }
        // The map is handled in place as in getTradeGoodList, but this method names
        // "trade_goods_list" rather than "trade_goods_list_v2" and parses into
        // TradeGoodInfoListVo.
        map.put("api", "trade_goods_list");
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        TradeGoodInfoListVo responseVo = gson.fromJson(text, new TypeToken<TradeGoodInfoListVo>() {
                        }.getType());

                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //修改价格
    public void getModifyGoodPrice(String gid, int money, String code, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_modify_goods_price");
        map.put("gid", gid);
        // The price is an int formatted with String.valueOf, so 150 is sent as "150", with no
        // decimal part or currency symbol.
        map.put("goods_price", String.valueOf(money));
        map.put("code", code);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //获取交易的获取验证码
    public void getTradeCode(String gameId, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_get_code");
        // The request carries only the action name and the game id. The reply is read as a BaseVo.
        map.put("gameid", gameId);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        BaseVo responseVo = gson.fromJson(text, new TypeToken<BaseVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //购买交易
    public void buyTradeGood(String gid, int payType, String currencyCode, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_goods_order");
        map.put("gid", gid);
        map.put("currency_code", currencyCode);
        // payType is sent as its decimal string, so 2 becomes "2". currency_code is passed through
        // exactly as given, including null.
        map.put("pay_type", String.valueOf(payType));
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // A successful order is parsed into PayBeanVo, the same type
                        // cancelTradePayOrder returns.
                        PayBeanVo responseVo = gson.fromJson(text, new TypeToken<PayBeanVo>() {
                        }.getType());

                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //取消交易购买订单
    public void cancelTradePayOrder(String orderId, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_pay_cancel");
        // A payment order is identified by "orderid", not by the goods id that the other trade
        // actions use.
        map.put("orderid", orderId);
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // The cancel reply shares the PayBeanVo model with buyTradeGood, so one
                        // handler type can receive both.
                        PayBeanVo responseVo = gson.fromJson(text, new TypeToken<PayBeanVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    //获取支付方式
    public void getPayData(final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "trade_goods_order_page");
        String url = URL.getHttpRequestApi(map);

        String postData = createPostData(map);
        addDisposable(iApiService.postClaimData(url, postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        text = ZhGsonHelper.converts(text);
                        // The payment-options page is parsed into TradePayDataVo. No parameters
                        // besides "api" are sent.
                        TradePayDataVo responseVo = gson.fromJson(text, new TypeToken<TradePayDataVo>() {
                        }.getType());


                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    /* 小号回收记录 */
    public void getXhRecycleRecordList(int page, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "xh_recycle_record");
        map.put("page", String.valueOf(page));
        // The page size is fixed at 12 per request; only the page number comes from the caller,
        // formatted with String.valueOf.
        map.put("pagecount", "12");
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), createPostData(map), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        // Gson is given the class object here instead of a TypeToken, which gives
                        // the same result for a non-generic type such as XhRecycleRecordListVo.
                        // The convert step is applied inline on the re-serialized response.
                        XhRecycleRecordListVo responseVo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)), XhRecycleRecordListVo.class);
                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }

    /* 小号回收 */
    public void xhRecycle(String gameId, String xhUsername, final OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "xh_recycle");
        map.put("gameid", gameId);
        map.put("xh_username", xhUsername);
        // The URL and body are built inline from the finished map, so all three entries are set
        // before either one is derived.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), createPostData(map), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        // The recycle reply is read as a plain BaseVo, the same way as the other
                        // single-action calls.
                        BaseVo responseVo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)), BaseVo.class);
                        if (cbr != null) {
                            cbr.onSuccess(responseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                }.addListener(cbr)));
    }
}
