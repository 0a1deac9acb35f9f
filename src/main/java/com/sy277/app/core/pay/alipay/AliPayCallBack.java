/*
 * Callback for the three outcomes of an Alipay payment.
 */
package com.sy277.app.core.pay.alipay;

/**
 * Result of an Alipay payment: success (9000), cancelled by the user (6001) or failed with the
 * result status.
 */
public interface AliPayCallBack {
    void onAliPaySuccess();

    void onCancel();

    void onFailure(String resultStatus);
}
