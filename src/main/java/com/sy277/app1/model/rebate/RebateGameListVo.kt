/*
 * Both parts arrive inside the one data object, which may be null.
 */
package com.sy277.app1.model.rebate

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of rebate_gamelist: the user's own rebate games and one page of the hot ones.
 */
class RebateGameListVo : BaseVo() {
    var data: RebateGameListDataVo? = null
}
