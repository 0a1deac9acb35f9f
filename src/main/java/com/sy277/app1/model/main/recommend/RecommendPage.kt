/*
 * Describes one recommend section: title, GameInfoVo list, jump parameter and layout values; every
 * field is nullable.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

class RecommendPage {
    var title: String? = null
    var list: List<GameInfoVo>? = null
    var param: AppBaseJumpInfoBean.ParamBean? = null
    var line_num: Int? = 3
    /**
     * Per its comment, expected values are 0, 2, 3 or 4; defaults to "0".
     */
    var style_id: String? = "0" //0、2、3、4
    var pic_url: String? = ""
    var alias: String? = null
    var extend_endtime: String? = "0"

}
