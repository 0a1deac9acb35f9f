/*
 * Holds a currency (default TWD), an amount, and that amount's display text.
 */
package com.sy277.app.core.data.model.pay

data class StoreBean(
    var currency: String = "TWD",
    var amount: Int = 0,
    var amountStr: String = "",
) {

    /**
     * Sets amountStr only when called, so call it after amount changes: 12500 becomes "12K" by
     * integer division, and 9999 stays "9999".
     */
    fun transformStr() {
        amountStr = if (amount >= 10000) {
            "${(amount / 1000)}K"
        } else {
            "$amount"
        }
    }
}
