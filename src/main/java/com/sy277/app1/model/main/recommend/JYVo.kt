/*
 * Holds trade good entries; the list defaults to empty rather than null.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo

class JYVo(var data: List<TradeGoodInfoVo> = ArrayList())
