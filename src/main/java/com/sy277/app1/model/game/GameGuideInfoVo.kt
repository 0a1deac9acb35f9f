/*
 * data holds a single detail object, or null when absent.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.BaseVo

/** strategy_info: one guide and its game. */
class GameGuideInfoVo : BaseVo() {
    var data: GameGuideDetailVo? = null
}
