/*
 * Builds a WeChat PayReq from the server's pay fields and sends it through the WeChat open SDK.
 * The shared instance holds no state: each startPay makes its own API object, registers the app
 * id, then sends. Only a refused send is reported here, through WxPayReceiver.
 */
package com.sy277.app.utils.pay;

import android.app.Activity;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.receiver.WxPayReceiver;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the WeChat pay request fields from the server to WeChat. When WeChat can't be reached the
 * result goes out at once as FAIL through WxPayReceiver.
 */
public class WeChatPayInstance {
    private static final WeChatPayInstance INSTANCE = new WeChatPayInstance();

    public static WeChatPayInstance getInstance() {
        return INSTANCE;
    }

    public void startPay(Activity activity, PayInfoVo.DataBean data) {
        if (data == null) return;
        // The server's appid is used when present; null or empty falls back to the build-time id.
        String appId = data.getAppid() == null || data.getAppid().isEmpty() ? AppBuildConfig.INSTANCE.getWX_APP_ID() : data.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Registration comes before sendReq, and the same appId goes into the request so the two
        // match.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        if (!api.sendReq(req)) {
            WxPayReceiver.post("FAIL", "WeChat unavailable");
        }
    }
}
