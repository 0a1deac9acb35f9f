/*
 * Sends the membership ("vip") center, membership order, trial, lottery page and draw, and record
 * requests, plus a coupon purchase, and hands each parsed reply to a caller's callback. Every
 * method but buyCoupon does the same things: it fills a sorted TreeMap with an "api" key and its
 * parameters, builds the URL and post body from that map, and posts it through
 * iApiService.postClaimData with the AES key token. The reply is observed via io_main and the
 * subscription is registered with addDisposable. A successful reply object is turned back into
 * JSON with Gson, passed through ZhGsonHelper.converts, and parsed into the model the screen
 * needs. buyCoupon instead reads the stored user info and posts a form straight to PAY_DO_URL
 * through HttpHelper.
 */
package com.sy277.app1.core.view.plus;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.HttpHelper;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.inner.OnPayCallback;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.plus.LotteryDoVo;
import com.sy277.app1.model.plus.LotteryHistoryVo;
import com.sy277.app1.model.plus.LotteryPageVo;
import com.sy277.app1.model.plus.PlusPageVo;
import com.sy277.app1.model.plus.PlusRecordVo;
import com.sy277.app1.model.plus.PlusVo;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Holds no state of its own beyond the static PAY_DO_URL; each call builds its own request map and
 * subscription, so calls are independent and may overlap.
 */
public class PlusRepository extends BaseRepository {

    /**
     * Loads the membership center page and delivers a PlusPageVo to cbr; nothing is delivered from
     * here when the request fails, since onFailure is empty.
     */
    public void userVipCenter(final OnCallback cbr) {
        // The URL, the body and the subscriber all come from this one map, so any parameter added
        // here appears in all three.
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "user_vip_center_v2");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        // The subscription is handed to addDisposable rather than kept locally, so this method
        // returns at once and the result arrives later on the callback.
        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        // Any exception during conversion or parsing is only printed; cbr then
                        // gets no call at all.
                        try {
                            Gson gson = new Gson();
                            // The typed reply is written back out to a JSON string so that
                            // ZhGsonHelper.converts can rewrite the text before it is parsed into
                            // the page model.
                            String json = gson.toJson(data);
                            json = ZhGsonHelper.converts(json);

                            // The anonymous TypeToken subclass supplies the target type; parsing
                            // the same converted JSON as a different class is how one reply object
                            // becomes a page-specific model.
                            PlusPageVo responseVo = gson.fromJson(json, new TypeToken<PlusPageVo>() {
                            }.getType());
                            if (cbr != null)
                                cbr.onSuccess(responseVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Left empty, so failures reach the caller only through whatever the
                    // subscriber does with the listener attached by addListener.
                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }


    /**
     * Places a membership order (api "user_vip_pay_order_v2") and reports through payCallback
     * whether to fail, show an in-app payment, or open a payment link.
     */
    public void buyVip(final int vip_level,
                       final int combo_type,
                       final int paytype,
                       final String currencyCode,
                       final OnPayCallback payCallback) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "user_vip_pay_order_v2");
        // Ints are turned into text by string concatenation, so vip_level 3 is sent as "3".
        vars.put("vip_level", vip_level + "");
        vars.put("paytype", paytype + "");
        vars.put("combo_type", combo_type + "");
        // currencyCode goes into the map as given, with no check for null or empty.
        vars.put("currency_code", currencyCode);
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);
                        try {
                            JSONObject rootJSONObject = new JSONObject(json);
                            // The default "err" means a reply with no "state" field is handled as
                            // a failure.
                            String state = rootJSONObject.optString("state", "err");
                            // The lower-case comparison makes "ERR" and "Err" match as well as
                            // "err".
                            if (state.toLowerCase().equals("err")) {//异常
                                if (payCallback != null) {
                                    // The server's "msg" is shown if present; otherwise the app's
                                    // generic payment-data error string is used.
                                    String msg = rootJSONObject.optString("msg", BaseApp.getS(R.string.zhifushujuyichang));
                                    payCallback.onPayFailed(msg);
                                }
                            } else if (state.toLowerCase().equals("empty_idcard")) {//缺少身份证
                                // The literal "empty_idcard" is passed as the failure message, so
                                // the caller can tell a missing ID card apart from other failures
                                // by comparing this string.
                                if (payCallback != null)
                                    payCallback.onPayFailed("empty_idcard");
                            } else {//正常
                                // Any state other than the two failure words counts as success;
                                // paytype 2 and paytype 3 both parse the reply as PayInfoVo and go
                                // to onCNPay.
                                if (paytype == 2) {
                                    PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onCNPay(payInfoVo);
                                } else if (paytype == 3) {
                                    PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onCNPay(payInfoVo);
                                } else if (paytype == 4 || paytype == 5 || paytype == 6
                                        || paytype == 7 || paytype == 8 || paytype == 51 || paytype == 301) {
                                    PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onURLPay(payUrlVo);
                                } else {
                                    PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onURLPay(payUrlVo);
                                }
                            }
                        } catch (Exception e) {
                            if (payCallback != null)
                                payCallback.onPayFailed(BaseApp.getS(R.string.zhifushujuyichang));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(payCallback)));
    }

    /**
     * Same flow and routing as buyVip, but orders through api "vip_card_pay_order" and sends no
     * combo_type.
     */
    public void buyVip1(final int vip_level,
                        final int paytype,
                        final String currencyCode,
                        final OnPayCallback payCallback) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "vip_card_pay_order");
        vars.put("vip_level", vip_level + "");
        vars.put("paytype", paytype + "");
        // As in buyVip, the currency code is stored unchecked; TreeMap ordering puts it first
        // among these keys.
        vars.put("currency_code", currencyCode);
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);
                        try {
                            JSONObject rootJSONObject = new JSONObject(json);
                            // Missing "state" again defaults to failure, keeping the same
                            // three-way split as buyVip.
                            String state = rootJSONObject.optString("state", "err");
                            if (state.toLowerCase().equals("err")) {//异常
                                if (payCallback != null) {
                                    String msg = rootJSONObject.optString("msg", BaseApp.getS(R.string.zhifushujuyichang));
                                    payCallback.onPayFailed(msg);
                                }
                            } else if (state.toLowerCase().equals("empty_idcard")) {//缺少身份证
                                if (payCallback != null)
                                    payCallback.onPayFailed("empty_idcard");
                            } else {//正常
                                // paytype 2 and 3 lead to onCNPay with a PayInfoVo; every other
                                // value leads to onURLPay with a PayUrlVo.
                                if (paytype == 2) {
                                    PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onCNPay(payInfoVo);
                                } else if (paytype == 3) {
                                    PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onCNPay(payInfoVo);
                                } else if (paytype == 4 || paytype == 5 || paytype == 6
                                        || paytype == 7 || paytype == 8 || paytype == 51 || paytype == 301) {
                                    PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onURLPay(payUrlVo);
                                } else {
                                    PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (payCallback != null)
                                        payCallback.onURLPay(payUrlVo);
                                }
                            }
                        } catch (Exception e) {
                            if (payCallback != null)
                                payCallback.onPayFailed(BaseApp.getS(R.string.zhifushujuyichang));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(payCallback)));
    }

    /**
     * Requests the membership trial (api "user_vip_tester") and delivers a PlusVo to cbr.
     */
    public void userVipTester(final OnCallback cbr) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "user_vip_tester");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        // Unlike userVipCenter, this conversion is not wrapped in try, so a parse
                        // exception leaves onSuccess uncaught and cbr is not called.
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);

                        PlusVo responseVo = gson.fromJson(json, new TypeToken<PlusVo>() {
                        }.getType());
                        if (cbr != null)
                            cbr.onSuccess(responseVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }

    /**
     * Loads the community lottery page and delivers a LotteryPageVo to cbr; the request carries
     * only the "api" key.
     */
    public void communityLotteryPage(final OnCallback cbr) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "community_lottery_page");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        // Same round trip as the other plain loaders: reply to JSON,
                        // ZhGsonHelper.converts, then typed parse with no try around it.
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);

                        LotteryPageVo responseVo = gson.fromJson(json, new TypeToken<LotteryPageVo>() {
                        }.getType());
                        if (cbr != null)
                            cbr.onSuccess(responseVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }

    /**
     * Performs a lottery draw (api "community_lottery_do") and delivers the LotteryDoVo result; no
     * draw parameters are sent beyond the "api" key.
     */
    public void communityLotteryDo(final OnCallback cbr) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "community_lottery_do");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);

                        // The draw result is passed to cbr as parsed, without checking any state
                        // field, so the caller must read success or failure from the model itself.
                        LotteryDoVo responseVo = gson.fromJson(json, new TypeToken<LotteryDoVo>() {
                        }.getType());
                        if (cbr != null)
                            cbr.onSuccess(responseVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }

    /**
     * Fetches the membership record list (api "user_vip_record"); the callback is typed as
     * OnCallback<PlusRecordVo>, which matches the parsed type below.
     */
    public void plusRecord(final OnCallback<PlusRecordVo> cbr) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "user_vip_record");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);

                        // A null cbr is allowed; the reply is still parsed and then dropped.
                        PlusRecordVo responseVo = gson.fromJson(json, new TypeToken<PlusRecordVo>() {
                        }.getType());
                        if (cbr != null)
                            cbr.onSuccess(responseVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }

    /**
     * Fetches the user's lottery record (api "user_lottery_record") and delivers a
     * LotteryHistoryVo to the typed callback.
     */
    public void lotteryRecord(final OnCallback<LotteryHistoryVo> cbr) {
        final TreeMap<String, String> vars = new TreeMap<>();
        vars.put("api", "user_lottery_record");
        final String apiUrl = URL.getHttpRequestApi(vars);
        String body = createPostData(vars);
        String token = getAesKeyToken();

        addDisposable(this.iApiService.postClaimData(apiUrl, body, token)
                .compose(RxSchedulers.<BaseResponseVo>io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(vars) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        json = ZhGsonHelper.converts(json);

                        // Parsing is not guarded here either, so a malformed reply ends onSuccess
                        // before cbr is reached.
                        LotteryHistoryVo responseVo = gson.fromJson(json, new TypeToken<LotteryHistoryVo>() {
                        }.getType());
                        if (cbr != null)
                            cbr.onSuccess(responseVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }

    /** The coupon shop's order address: a setting. */
    public static String PAY_DO_URL = "https://mob.shop.example/index.php/Couponpurchase/payDo";

    /**
     * Orders a coupon by posting a form to PAY_DO_URL with the stored user's uid and token, then
     * routes the reply exactly as buyVip does.
     */
    public void buyCoupon(final int couponId,
                          final int paytype,
                          final String currencyCode,
                          final OnPayCallback callback) {
        final String apiUrl = PAY_DO_URL;
        // The user info comes from the shared UserInfoModel instance rather than from the request
        // map used by the other methods.
        UserInfoVo.DataBean udb = UserInfoModel.Companion.getInstance().getUserInfo();
        // With no stored user info the method returns silently and the callback is never called.
        if (null == udb) {
            return;
        }
        String uid = "";
        String token = "";
        // uid is sent only when it is positive; a uid of 0 or less is sent as an empty string.
        if (udb.getUid() > 0) {
            uid = "" + udb.getUid();
        }
        // A null or empty token is sent as an empty string.
        if (!TextUtils.isEmpty(udb.getToken())) {
            token = udb.getToken();
        }
        // This map has no "api" key and is not passed through createPostData; the fields are given
        // to HttpHelper as they are.
        TreeMap<String, String> vars = new TreeMap<>();
        vars.put("uid", uid);
        vars.put("token", token);
        vars.put("goods_id", couponId + "");
        vars.put("paytype", paytype + "");
        vars.put("from_app", "1");
        vars.put("currency_code", currencyCode);

        // The reply arrives as a raw string in this lambda instead of through an RxSubscriber, so
        // it is not registered with addDisposable.
        HttpHelper.getInstance().doPost(apiUrl, vars, (s) -> {
            // A null or empty reply is ignored and the callback gets no call.
            if (null != s && !s.isEmpty()) {
                Gson gson = new Gson();

                // The reply is already text, so it skips the Gson re-serialization step and goes
                // straight to ZhGsonHelper.converts.
                String json = s;
                json = ZhGsonHelper.converts(json);

                try {
                    JSONObject rootJSONObject = new JSONObject(json);
                    // Missing "state" defaults to "err", as in the other payment methods.
                    String state = rootJSONObject.optString("state", "err");
                    if (state.toLowerCase().equals("err")) {//异常
                        if (null != callback) {
                            String msg = rootJSONObject.optString("msg", BaseApp.getS(R.string.zhifushujuyichang));
                            callback.onPayFailed(msg);
                        }
                    } else if (state.toLowerCase().equals("empty_idcard")) {//缺少身份证
                        if (null != callback) callback.onPayFailed("empty_idcard");
                    } else {//正常
                        // paytype 2 or 3 gives onCNPay with a PayInfoVo; any other value gives
                        // onURLPay with a PayUrlVo.
                        if (paytype == 2) {
                            PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                            }.getType());
                            if (callback != null)
                                callback.onCNPay(payInfoVo);
                        } else if (paytype == 3) {
                            PayInfoVo payInfoVo = gson.fromJson(json, new TypeToken<PayInfoVo>() {
                            }.getType());
                            if (callback != null)
                                callback.onCNPay(payInfoVo);
                        } else if (paytype == 4 || paytype == 5 || paytype == 6
                                || paytype == 7 || paytype == 8 || paytype == 51 || paytype == 301) {
                            PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                            }.getType());
                            if (callback != null)
                                callback.onURLPay(payUrlVo);
                        } else {
                            PayUrlVo payUrlVo = gson.fromJson(json, new TypeToken<PayUrlVo>() {
                            }.getType());
                            if (callback != null)
                                callback.onURLPay(payUrlVo);
                        }
                    }
                } catch (Exception e) {
                    if (callback != null)
                        callback.onPayFailed(BaseApp.getS(R.string.zhifushujuyichang));
                }
            }
        });
    }
}
