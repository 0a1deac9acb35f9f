/*
 * Bridges a WebView page and the native app: page script calls the methods marked
 * @JavascriptInterface, and answers go back by loading "javascript:" URLs into the same WebView. A
 * payment call parses a JSON order with Gson on the UI thread, records its trade number in
 * OnPayConfig, then starts the Alipay or WeChat helper. Alipay results return through an inline
 * callback, while WeChat results arrive only when the host calls onWechatPayBack. Both paths end
 * in onH5PayBack, which calls the page's backtogame function. The Activity from the constructor
 * posts work to the UI thread, launches the payment SDKs and is finished when the page asks to
 * close.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.config.OnPayConfig;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.AbsAliPayCallback;
import com.sy277.app.core.pay.alipay.AliPayInstance;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.eventbus.WxPayCallBack;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.pay.WeChatPayInstance;
import com.sy277.app1.utils.ShareUtils;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterface {

    private Activity mActivity;
    private WebView mWebView;
    private String TAG = "JS_INTERFACE";
    private String gameid;


    public JavaScriptInterface(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;

    }

    /**
     * Returns the fixed string "sdkcall" to the calling script, whatever the object's state.
     */
    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }

    @JavascriptInterface
    public void getClientType() {
    }

    @JavascriptInterface
    public void wxPay(final String payData) {
        // Bridge methods are invoked on a WebView background thread, so parsing, payment start and
        // any toasts are moved onto the main thread here.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Malformed JSON, or a null result from Gson that makes the state check throw,
                // ends in this catch and is only printed, so the page gets no backtogame reply.
                try {
                    Gson gson = new Gson();
                    PayInfoVo pvo = null;
                    Type pviInfoVo_Type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    pvo = gson.fromJson(payData, pviInfoVo_Type);

                    // A response whose state is not OK starts nothing and sends nothing back to
                    // the page.
                    if (pvo.isStateOK()) {
                        String out_trade_no = pvo.getData().getOut_trade_no();
                        // The trade number is stored with the "wechat" channel before the SDK
                        // launches, so it is on record before any result can arrive.
                        OnPayConfig.setPayConfig(out_trade_no, 0, "wechat");
                        doWechatPay(pvo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @JavascriptInterface
    public void aliPay(String pay_info) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Gson gson = new Gson();
                    PayInfoVo pvo = null;
                    Type pviInfoVo_Type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    pvo = gson.fromJson(pay_info, pviInfoVo_Type);
                    if (pvo.isStateOK()) {
                        String out_trade_no = pvo.getData().getOut_trade_no();
                        OnPayConfig.setPayConfig(out_trade_no, 0, "alipay");
                        doAliPay(pvo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps Alipay outcomes to the status codes the page receives: 1 success, 3 cancel, 2 failure,
     * all tagged with source 1.
     */
    private void doAliPay(PayInfoVo.DataBean dataBean) {
        AbsAliPayCallback callback = new AbsAliPayCallback() {

            @Override
            public void onAliPaySuccess() {


                ToastT.success(BaseApp.getS(R.string.zhifuchenggong));
                onH5PayBack(1, BaseApp.getS(R.string.zhifubaochongzhichenggong), 1);
            }

            @Override
            public void onCancel() {
                ToastT.normal(BaseApp.getS(R.string.zhifuquxiao));
                onH5PayBack(3, BaseApp.getS(R.string.zhifubaozhifuquxiao), 1);
            }

            @Override
            public void onFailure(String msg) {
                ToastT.normal(BaseApp.getS(R.string.zhifushibai));
                onH5PayBack(2, "支付宝支付失败---" + msg, 1);
            }
        };
        // The version string is compared case-insensitively and picks pay or payV2; any other
        // value, including null, starts no payment, so the callback never fires.
        if ("v1".equalsIgnoreCase(dataBean.getVersion()))
            AliPayInstance.getInstance().pay(mActivity, dataBean.getPay_str(), callback);
        else if ("v2".equalsIgnoreCase(dataBean.getVersion()))
            AliPayInstance.getInstance().payV2(mActivity, dataBean.getPay_str(), callback);
    }


    private void doWechatPay(PayInfoVo.DataBean data) {
        WeChatPayInstance.getInstance().startPay(mActivity, data);
    }


    //微信支付回调
    public void onWechatPayBack(WxPayCallBack wxPayCallBack) {
        // The host must route the WeChat result here. SUCCESS sends status 1 with the code as
        // text, FAIL sends status 2 with return_msg, and CANCEL sends status 3. Any other code
        // shows no toast and sends nothing.
        if ("SUCCESS".equalsIgnoreCase(wxPayCallBack.getReturn_code())) {
            ToastT.success(BaseApp.getS(R.string.zhifuchenggong));
            onH5PayBack(1, wxPayCallBack.getReturn_code(), 3);
        } else if ("FAIL".equalsIgnoreCase(wxPayCallBack.getReturn_code())) {
            ToastT.normal(BaseApp.getS(R.string.zhifushibai));
            onH5PayBack(2, wxPayCallBack.getReturn_msg(), 3);
        } else if ("CANCEL".equalsIgnoreCase(wxPayCallBack.getReturn_code())) {
            ToastT.normal(BaseApp.getS(R.string.zhifuquxiao));
//            用户取消支付
            onH5PayBack(3, wxPayCallBack.getReturn_code(), 3);
        }
    }


    /**
     * 通知 h5 游戏支付成功或者取消、失败
     *
     * @param status 支付状态
     * @param desc   支付描述
     * @param source 来源，1-支付宝支付的回调，3-微信支付的回调通知
     */
    private void onH5PayBack(int status, String desc, int source) {
        // Gson turns the fields into JSON, e.g. status 1, text "ok", source 3 gives
        // backtogame('{"status":1,"msg":"ok","type":3}').
        PayResultInfo resultInfo = new PayResultInfo(status, desc, source);
        Gson gson = new Gson();
        String json = gson.toJson(resultInfo);
        // With no WebView the toast has already shown, but the page hears nothing.
        if (mWebView != null)
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
    }

    /**
     * 返回给js的对象
     */
    class PayResultInfo {
        /**
         * This overload leaves type at 0.
         */
        public PayResultInfo(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public PayResultInfo(int status, String msg, int type) {
            this.status = status;
            this.msg = msg;
            this.type = type;
        }

        /**
         * Gson uses these field names as JSON keys, so renaming them changes what the page script
         * reads.
         */
        int status;
        String msg;
        int type;
    }

    /**
     * Passes the code to the page's onShareResult as a single-quoted string argument.
     */
    public void onShareResultToJs(String code) {
        //分享回调
        if (mWebView != null)
            mWebView.loadUrl("javascript:onShareResult('" + code + "')");
    }

    @JavascriptInterface
    public void JumpAppAction(String game_id) {
        // Hops to the UI thread, then calls the private AppJumpAction below, which builds a new
        // AppJumpAction on the Activity for each call.
        mActivity.runOnUiThread(() -> AppJumpAction(game_id));

    }

    @JavascriptInterface
    public void jump(String type, String param1, String param2) {
        // Only "gameinfo" does anything, passing its two parameters to goGameDetail. A null type
        // throws NullPointerException, because a switch on a String dereferences it.
        switch (type) {
            case "page":
                break;
            case "no_jump":
                break;
            case "heji":
                break;
            case "gameinfo":
                goGameDetail(param1,param2);
                break;
            case "couponlist":
                break;
            case "gonglv":
                break;
            case "inivite":
                break;
            case "payorder":
                break;
        }
    }

    public void goGameDetail(String game_id, String title) {

    }


    private void AppJumpAction(String game_id) {
        new AppJumpAction(mActivity).jumpAction(game_id);
    }

    @JavascriptInterface
    public void goToGiftPage(String uid) {
    }

    //返回接口
    @JavascriptInterface
    public void h5Goback() {
        // Finishing the hosting Activity closes the page along with it.
        mActivity.finish();
    }

    //分享
    @JavascriptInterface
    public void systemShare(final String planceName, String desc) {
        // Shares only when both parts are non-empty. They are joined with "。", so "A" and "B"
        // become "A。B".
        if (mActivity != null && !TextUtils.isEmpty(planceName) && !TextUtils.isEmpty(desc)) {
            ShareUtils shareUtils = new ShareUtils();
            shareUtils.share(mActivity, planceName + "。" + desc);
        }
    }

    //客服接口
    @JavascriptInterface
    public void goToAppKefuCenterPage() {
    }


    //把用户 id 和 token 传给 js，未登录时传 no_login
    @JavascriptInterface
    public void getUserIdToken() {

        // Answers asynchronously through postJs rather than by return value. A logged-in user with
        // info present gives getUser("42#abc") for uid 42 and token abc. Otherwise the page gets
        // "no_login".
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
            if (userInfo != null) {
                postJs("getUser", userInfo.getUid() + "#" + userInfo.getToken());
                return;
            }
        }
        postJs("getUser", "no_login");

    }

    /**
     * Builds javascript:name("value") with double quotes and loads it on the main thread. If
     * either the Activity or the WebView is null, the call is dropped silently.
     */
    private void postJs(String getuser, String s) {
        if (mActivity != null && mWebView != null) {
            mActivity.runOnUiThread(() -> {
                mWebView.loadUrl("javascript:" + getuser + "(\"" + s + "\")");
            });
        }
    }

    //H5福利接口
    @JavascriptInterface
    public void goToH5Reward() {
    }

    private boolean checkLogin() {
        return UserInfoModel.Companion.getInstance().isLogined();
    }


    /**
     * Returns the token synchronously without checking the login flag; with no user info the
     * script gets an empty string.
     */
    @JavascriptInterface
    public String getUserToken() {
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        return userInfo == null ? "" : userInfo.getToken();
    }

    /**
     * Builds a flat JSON object by string concatenation, in the map's iteration order. For
     * example, a→1 and b→2 give {"a":"1","b":"2"}.
     */
    public static String map2Json(Map<String, String> map) {
        String jsonStr = "{";
        Set<String> keys = map.keySet();
        String key;
        String value;
        // The update clause appends each pair after the body has read it, so every key lands once,
        // followed by a comma.
        for (Iterator it = keys.iterator(); it.hasNext(); jsonStr += "\"" + key + "\":\"" + value + "\",") {
            key = (String) it.next();
            value = map.get(key);
        }
        // Drops the comma left after the last pair before the closing brace is added.
        jsonStr = jsonStr.substring(0, jsonStr.length() - 1);
        jsonStr += "}";
        return jsonStr;
    }


    //    h5充值结果通知原生关闭
    @JavascriptInterface
    public void payCallBack(String resultCode) {
        // Expects {"state":...,"msg":...}; optString yields "" when a key is missing. State "1"
        // shows the success toast and every other state the failure toast, but each case finishes
        // the Activity. Only unparseable JSON leaves the screen open.
        try {
            JSONObject jsonObject = new JSONObject(resultCode);
            //    1 充值成功  其他为充值失败
            String state = jsonObject.optString("state");
            String msg = jsonObject.optString("msg");
            if ("1".equals(state)) {
                ToastT.payInfo(BaseApp.getS(R.string.chuzhichenggong));
                if (mActivity != null) {
                    mActivity.finish();
                }
            } else if ("2".equals(state)) {
                ToastT.payError(BaseApp.getS(R.string.chuzhishibai));
                if (mActivity != null) {
                    mActivity.finish();
                }
            } else {
                ToastT.payError(BaseApp.getS(R.string.chuzhishibai));
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setGameid(String id) {
        gameid = id;
    }


}
