/*
 * Groups a titled list of games with a line count and an optional jump param, all passed through
 * the constructor.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

class YXVo(
    var lineNum: Int,
    var title: String,
    var data: List<GameInfoVo>,
    var param: AppBaseJumpInfoBean.ParamBean?
)
