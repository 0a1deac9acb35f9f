/*
 * Carries one flag that tells listeners whether a payment was confirmed.
 */
package com.sy277.v22.event

class PurchaseEvent {
    //是否确认支付
    var isPass: Boolean = false
}
