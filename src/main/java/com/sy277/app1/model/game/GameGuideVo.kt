/*
 * data is one object holding the page, or null when absent.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.BaseVo

/** strategy_list: one page of guides plus the recommended ones. */
class GameGuideVo : BaseVo() {
    var data: GameGuideDataVo? = null
}
