/*
 * Aggregates counts, a rate object, a PlusCardInfo list, a PlusInfo and an Int list; the object
 * and list fields start null, so readers must null-check them.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.transaction.TradePayDataVo

class PlusPageDataVo {
    var vip_count: Int? = 0
    var get_ptb: Int? = 0
    var rate_arr: TradePayDataVo.RateVo? = null
    var amount_arr: List<PlusCardInfo>? = null
    var user_vip: PlusInfo? = null
    var pay_sort: MutableList<Int>? = null
}
