/*
 * Gathers what the VIP page shows: the member count, the user's VipInfo, the reward flag, card
 * price options, payment order and rates.
 */
package com.sy277.v31.vip

import com.sy277.app.core.data.model.transaction.TradePayDataVo
import com.sy277.app1.model.plus.PlusCardInfo

class VipPageDataVo {
    var vip_count: Int? = 0//已开通的会员人数
    var vip_card_info: VipInfo? = null
    var get_reward: Int? = 0
    var is_vip_card: Int? = 0//0:非会员 1：会员
    var amount_arr: List<PlusCardInfo>? = null
    var pay_sort: MutableList<Int>? = null
    var rate_arr: TradePayDataVo.RateVo? = null
}
