/*
 * Holds the payment address as a non-null string, empty by default.
 */
package com.sy277.app.core.data.model.pay

class PayH5UrlBean {
    //支付地址
    var pay_url: String = ""
}
