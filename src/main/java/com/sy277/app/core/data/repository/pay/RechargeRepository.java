/*
 * Sends the recharge-related API requests: loading the top-up page, querying a payment-days value,
 * binding an email and placing a top-up order. Each method fills a TreeMap of parameters keyed by
 * an "api" name, builds both the post body and the request URL from that same map, adds the token
 * from getAesKeyToken, and posts through iApiService. The subscription is registered with
 * addDisposable. On success the generic BaseResponseVo is serialized back to JSON, passed through
 * ZhGsonHelper.converts and parsed into the model the caller expects. Only payDo reads the
 * response state and picks among several callback routes.
 */
package com.sy277.app.core.data.repository.pay;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.inner.OnPayCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Declares no fields of its own and relies on iApiService, createPostData, getAesKeyToken and
 * addDisposable from BaseRepository.
 */
public class RechargeRepository extends BaseRepository {

    /**
     * 充值页面数据获取
     */
    public void getPayData(OnCallback<StoreDataVo> callback) {
        // TreeMap keeps the keys sorted, so the post data and URL built from it always see the
        // parameters in the same key order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "pay_gold_page");
        params.put("union_pay", "1");
        String apiPostData = createPostData(params);
        String apiHttpRequest = URL.getHttpRequestApi(params);
        String token = getAesKeyToken();
        // addListener(callback) also hands the callback to the subscriber itself, separately from
        // the onSuccess and onFailure overrides below.
        addDisposable(iApiService.postClaimData(apiHttpRequest, apiPostData, token)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        // The round trip through JSON turns the untyped BaseResponseVo into a
                        // StoreDataVo after ZhGsonHelper.converts has rewritten the JSON text.
                        StoreDataVo storeDataVo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)),
                                new TypeToken<StoreDataVo>() {
                                }.getType());
                        // A null callback is allowed: the request still runs and the parsed result
                        // is dropped.
                        if (callback != null) {
                            callback.onSuccess(storeDataVo);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                }.addListener(callback)));
    }

    /**
     * Uses the same pipeline as getPayData, but sends only the api name and returns a plain
     * BaseVo.
     */
    public void getPaymentDaysPtb(OnCallback<BaseVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "get_payment_days_ptb");
        String apiPostData = createPostData(params);
        String apiHttpRequest = URL.getHttpRequestApi(params);
        String token = getAesKeyToken();
        addDisposable(iApiService.postClaimData(apiHttpRequest, apiPostData, token)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        BaseVo baseVo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)),
                                new TypeToken<BaseVo>() {
                                }.getType());
                        if (callback != null) {
                            callback.onSuccess(baseVo);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                }.addListener(callback)));
    }


    public void bindEmail(String email, OnCallback<BaseVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "bind_email");
        // The email is sent as given, with no format check at this level.
        params.put("email", email);
        String apiPostData = createPostData(params);
        String apiHttpRequest = URL.getHttpRequestApi(params);
        String token = getAesKeyToken();
        addDisposable(iApiService.postClaimData(apiHttpRequest, apiPostData, token)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        BaseVo baseVo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)),
                                new TypeToken<BaseVo>() {
                                }.getType());
                        if (callback != null) {
                            callback.onSuccess(baseVo);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                }.addListener(callback)));
    }


    public void payDo(String wxType, String aliType, int payType, int paytypeCode, String payMoney, String currencyCode, OnPayCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "pay_gold");
        // A code of zero or less sends neither id, and a positive code fills both id keys with the
        // same value.
        if (paytypeCode > 0) {
            params.put("paytype_code_id", "" + paytypeCode);
            params.put("paytype_child_id", "" + paytypeCode);
        }
        // The caller's currency is sent only for codes other than 301 and only when it is
        // non-empty.
        if (paytypeCode != 301 && currencyCode != null && !currencyCode.isEmpty()) {
            params.put("currency_code", currencyCode);
        }
        params.put("paytype", "" + payType);
        // For code 301 the amount is forced to "0" in both amount and total, whatever payMoney
        // holds.
        if (paytypeCode != 301) {
            params.put("amount", payMoney);
            params.put("total", payMoney);
        } else {
            //301 时金额固定传 0
            params.put("amount", "0");
            params.put("total", "0");
        }
        // This runs after the currency step above, so for payType 7 it replaces that value. For
        // example, payType 7 with code 12 and currencyCode "USD" sends "MYR", and code 301 sends
        // "". Code -1 keeps the caller's choice.
        if (payType == 7 && paytypeCode != -1) {
            if (paytypeCode == 301) {
                params.put("currency_code", "");
            } else {
                params.put("currency_code", "MYR");
            }
        }
        // wxType is later compared with "app" when payType is 3. If wxType is null there, the
        // exception is caught below and reported as the generic failure.
        params.put("wx_pay_type", wxType);
        params.put("ali_pay_type", aliType);

        String apiPayPostData = createPostData(params);
        String token = getAesKeyToken();
        // The URL is built after every parameter is in place, so it sees the same map as the post
        // data.
        String apiHttpRequest = URL.getHttpRequestApi(params);
        addDisposable(iApiService.postClaimData(apiHttpRequest, apiPayPostData, token)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        // The converted JSON text is kept so it can be read once as a JSONObject
                        // for the state and then parsed again into the model that matches the pay
                        // type.
                        String jsonStr= ZhGsonHelper.converts(gson.toJson(data));
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // A response with no state counts as "err". The comparison ignores
                            // case through toLowerCase.
                            String state=jsonObject.optString("state", "err");
                            if (state.toLowerCase().equals("err")) {
                                if (callback != null) {
                                    // Uses the server's msg field, or the localized fallback
                                    // string when msg is absent.
                                    String msg = jsonObject.optString("msg", BaseApp.getS(R.string.zhifushujuyichang));
                                    callback.onPayFailed(msg);
                                }
                            } else if(state.toLowerCase().equals("empty_idcard")) {
                                if (callback != null) {
                                    // The literal "empty_idcard" is passed as the message so the
                                    // caller can tell this case apart from other failures.
                                    callback.onPayFailed("empty_idcard");
                                }
                            } else {
                                //按支付类型解析不同的返回结构
                                if (payType == 2) {
                                    // For payType 2, an empty pay_url routes to onCNPay and a
                                    // present one reparses the same JSON as PayH5UrlVo for
                                    // onCNH5Pay. If the data is null, no callback fires.
                                    PayInfoVo payInfoVo = gson.fromJson(jsonStr, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (payInfoVo != null && payInfoVo.getData() != null) {
                                        if (TextUtils.isEmpty(payInfoVo.getData().getPay_url())) {
                                            if (callback != null) {
                                                callback.onCNPay(payInfoVo);
                                            }
                                        } else {
                                            if (callback != null) {
                                                PayH5UrlVo vo = gson.fromJson(jsonStr, new TypeToken<PayH5UrlVo>() {
                                                }.getType());
                                                callback.onCNH5Pay(vo);
                                            }
                                        }
                                    }
                                } else if (payType == 3 && wxType.equals("app")) {
                                    PayInfoVo payInfoVo = gson.fromJson(jsonStr, new TypeToken<PayInfoVo>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onCNPay(payInfoVo);
                                    }
                                } else if (payType == 2|| payType == 3) {
                                    // Reached only by payType 3 with a wxType other than "app",
                                    // because payType 2 is fully handled above.
                                    PayH5UrlVo vo = gson.fromJson(jsonStr, new TypeToken<PayH5UrlVo>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onCNH5Pay(vo);
                                    }
                                } else if (payType == 4 || payType == 5 || payType == 6 || payType == 7 || payType == 8) {
                                    // Types 4 to 8 and every other type all end in onURLPay with a
                                    // PayUrlVo.
                                    PayUrlVo payUrlVo = gson.fromJson(jsonStr, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onURLPay(payUrlVo);
                                    }
                                } else {
                                    PayUrlVo payUrlVo = gson.fromJson(jsonStr, new TypeToken<PayUrlVo>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onURLPay(payUrlVo);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // Catches JSON errors, Gson errors and exceptions thrown by the
                            // callbacks themselves, since those are invoked inside the try. All of
                            // them are reported with the same localized message.
                            if (callback != null) {
                                callback.onPayFailed(BaseApp.getS(R.string.zhifushujuyichang));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Unlike the other methods, payDo forwards request failures to the caller
                        // through onPayFailed.
                        if (callback != null) {
                            callback.onPayFailed(msg);
                        }
                    }

                }.addListener(callback)));

    }

}
