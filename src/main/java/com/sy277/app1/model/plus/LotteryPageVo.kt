/*
 * data is one object carrying all three parts, or null when absent.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of community_lottery_page: wheel picture, recent draws and the user's integral.
 */
class LotteryPageVo : BaseVo() {
    var data: LotteryPageDataVo? = null
}
