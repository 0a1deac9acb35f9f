/*
 * Callback for order requests that routes the answer into one hook per pay type instead of a
 * single onSuccess.
 */
package com.sy277.app.core.inner;

import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * Order request callback: the repository parses the answer by pay type and calls onCNPay (Alipay or
 * WeChat in the app), onCNH5Pay (H5 pay page), onURLPay (pay page in the in-app browser) or
 * onPayFailed with the server message.
 */
public abstract class OnPayCallback extends OnBaseCallback<Object> {
    /**
     * Left empty, because an order's result reaches the subclass through the pay-type hooks below,
     * so subclasses need not override this method.
     */
    @Override
    public void onSuccess(Object data) {
    }

    public void onCNPay(PayInfoVo data) {
    }

    public void onCNH5Pay(PayH5UrlVo data) {
    }

    public void onURLPay(PayUrlVo data) {
    }

    public void onPayFailed(String msg) {
    }
}
