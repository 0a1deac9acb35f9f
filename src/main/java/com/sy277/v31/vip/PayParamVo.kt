/*
 * Bundles level, day, price, the paySort list and payRate into one mutable value.
 */
package com.sy277.v31.vip

import com.sy277.app.core.data.model.transaction.TradePayDataVo

data class PayParamVo(
    var level: Int,
    var day: Int,
    var price: Int,
    var paySort: List<Int>,
    var payRate: TradePayDataVo.RateVo
)
