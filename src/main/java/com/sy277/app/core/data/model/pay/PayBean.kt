/*
 * All three fields are nullable and start null, so each must be checked before use.
 */
package com.sy277.app.core.data.model.pay

/**
 * App pay payload: the order number and the provider's pay string with its interface version.
 */
class PayBean {
    var out_trade_no: String? = null
    var pay_str: String? = null
    var version: String? = null
}
