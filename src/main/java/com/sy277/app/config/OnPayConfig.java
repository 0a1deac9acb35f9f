/*
 * Keeps the latest payment's order id, amount and pay type in static fields shared process-wide.
 * setPayConfig must run before the getters, which otherwise return null or 0.
 */
package com.sy277.app.config;

public class OnPayConfig {
    public static final String PAY_TYPE_ALI = "alipay";
    public static final String PAY_TYPE_WECHAT = "wechat";
    public static final String PAY_TYPE_MYCARD = "mycard";

    private static String orderId;
    private static int amount;
    private static String payType;

    public static int getAmount() {
        return amount;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getPayType() {
        return payType;
    }

    /**
     * Each call overwrites all three values together.
     */
    public static void setPayConfig(String orderId, int amount, String payType) {
        OnPayConfig.orderId = orderId;
        OnPayConfig.amount = amount;
        OnPayConfig.payType = payType;
    }


}
