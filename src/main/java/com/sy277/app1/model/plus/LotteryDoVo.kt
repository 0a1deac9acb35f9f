/*
 * data holds one prize object, or null when the answer lacks it.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of community_lottery_do: the prize drawn.
 */
class LotteryDoVo : BaseVo() {
    var data: LotteryRewardVo? = null
}
