/*
 * Holds two RebateInfoVo lists, my_rebate and rebate_gamelist, each starting as an empty ArrayList
 * rather than null.
 */
package com.sy277.app1.model.rebate

import com.sy277.app.core.data.model.rebate.RebateInfoVo

class RebateGameListDataVo {
    var my_rebate: List<RebateInfoVo> = ArrayList()
    var rebate_gamelist: List<RebateInfoVo> = ArrayList()
}
