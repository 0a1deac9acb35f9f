/*
 * WeChat pay result carried as an event payload.
 */
package com.sy277.app.core.ui.eventbus;

/**
 * WeChat pay result sent with WxPayReceiver.WXPAY_EVENT_CODE: return_code SUCCESS, FAIL or CANCEL.
 */
public class WxPayCallBack {
    /**
     * Expected values are SUCCESS, FAIL or CANCEL.
     */
    private String return_code;
    private String return_msg;

    public WxPayCallBack(String return_code, String return_msg) {
        this.return_code = return_code;
        this.return_msg = return_msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
