/*
 * Mutable holder for one payment option: Int name and icon, pay type, amount as a number and as
 * text, currency, and a choose-currency flag.
 */
package com.sy277.app.core.data.model.pay

data class TransactionPayTypeBean(
    var name: Int = 0,
    var icon: Int = 0,
    var payType: Int = 0,
    var amount: Float = 0f,
    var amountString: String = "",
    var currency: String = "",
    var needChooseCurrency: Boolean = false
)
