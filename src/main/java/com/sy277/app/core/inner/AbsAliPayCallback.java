package com.sy277.app.core.inner;

import com.sy277.app.core.pay.alipay.AliPayCallBack;

/**
 * Alipay result callback the pay screens subclass.
 */
public abstract class AbsAliPayCallback implements AliPayCallBack {
}
