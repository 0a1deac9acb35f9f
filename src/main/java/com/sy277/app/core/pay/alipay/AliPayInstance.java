/*
 * Process-wide singleton that runs a blocking PayTask call on a new thread and turns the
 * resultStatus into a callback. pay reads the status from the v1 result string, and payV2 reads it
 * from the v2 result map. Both then go through deliver, which posts to the main looper, so the
 * callbacks always run on the main thread.
 */
package com.sy277.app.core.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment with the order string from the server (pay = v1 interface, payV2 = v2)
 * off the main thread and reports the result status on the main thread.
 */
public class AliPayInstance {
    private static final AliPayInstance INSTANCE = new AliPayInstance();
    /**
     * A handler bound to the main looper, so deliver can post from the worker threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AliPayInstance getInstance() {
        return INSTANCE;
    }

    public void pay(final Activity activity, final String payInfo, final AliPayCallBack callBack) {
        new Thread(() -> {
            // PayTask.pay returns only when the payment flow ends, which is why it runs on a new
            // thread rather than the caller's thread.
            String result = new PayTask(activity).pay(payInfo, true);
            String status = "";
            if (result != null) {
                // The result is split on semicolons; for a part such as resultStatus={9000}, the
                // prefix and braces are removed, leaving 9000. When no part matches, status stays
                // "".
                for (String part : result.split(";")) {
                    if (part.startsWith("resultStatus=")) {
                        status = part.substring("resultStatus=".length()).replace("{", "").replace("}", "");
                    }
                }
            }
            deliver(status, callBack);
        }).start();
    }

    public void payV2(final Activity activity, final String payInfo, final AliPayCallBack callBack) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            // A null map gives "", which deliver reports through onFailure.
            deliver(result == null ? "" : result.get("resultStatus"), callBack);
        }).start();
    }

    private void deliver(final String status, final AliPayCallBack callBack) {
        handler.post(() -> {
            // A null callBack drops the result without any notice.
            if (callBack == null) return;
            // The status 9000 means success and 6001 means the user cancelled; every other value,
            // including "", goes to onFailure unchanged.
            if ("9000".equals(status)) {
                callBack.onAliPaySuccess();
            } else if ("6001".equals(status)) {
                callBack.onCancel();
            } else {
                callBack.onFailure(status);
            }
        });
    }

    public String getAlipayVersion(Activity activity) {
        return new PayTask(activity).getVersion();
    }
}
