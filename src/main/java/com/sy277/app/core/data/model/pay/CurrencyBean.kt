/*
 * Currency entry of a numeric id and a name, defaulting to 0 and empty.
 */
package com.sy277.app.core.data.model.pay

data class CurrencyBean(
    var id: Int = 0,
    var name: String = ""
)
