/*
 * Holds a main list and a recommended list of TradeGoodInfoVo; both stay null until set.
 */
package com.sy277.app.core.data.model.transaction

class TradeData {
    var list: MutableList<TradeGoodInfoVo>? = null
    var recommend_list: MutableList<TradeGoodInfoVo>? = null
}
