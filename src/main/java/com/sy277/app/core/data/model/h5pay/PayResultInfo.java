/*
 * Carries a payment outcome in three final fields that the constructor sets once, so an instance
 * cannot change after it is built.
 */
package com.sy277.app.core.data.model.h5pay;

/**
 * Result of an in-browser payment, handed to the page's backtogame(json): status 1 is success;
 * source 1 is the Alipay callback, 3 the WeChat one.
 */
public class PayResultInfo {
    private final int status;
    private final String desc;
    private final int source;

    public PayResultInfo(int status, String desc, int source) {
        this.status = status;
        this.desc = desc;
        this.source = source;
    }
}
