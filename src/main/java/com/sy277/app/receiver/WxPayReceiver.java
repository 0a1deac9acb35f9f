/*
 * Bridges the pay result to the EventBus. A broadcast or a direct call of post wraps the code and
 * message in an EventCenter tagged 40001.
 */
package com.sy277.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.ui.eventbus.WxPayCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat pay result broadcast (extras return_code, return_msg) and posts it on the
 * EventBus with WXPAY_EVENT_CODE for the open pay screen.
 */
public class WxPayReceiver extends BroadcastReceiver {
    public static final int WXPAY_EVENT_CODE = 40001;
    public static final String ACTION = "com.sy277.app.WXPAY_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras arrive as null inside the WxPayCallBack.
        post(intent.getStringExtra("return_code"), intent.getStringExtra("return_msg"));
    }

    /**
     * Static, so the result can also be posted without a broadcast.
     */
    public static void post(String returnCode, String returnMsg) {
        EventBus.getDefault().post(new EventCenter<>(WXPAY_EVENT_CODE, new WxPayCallBack(returnCode, returnMsg)));
    }
}
