/*
 * Holds one recommend-page block: display strings, a jump parameter, a type flag and the
 * RecommendLimitDiscountGameItem entries shown under it.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import java.util.ArrayList

class RecommendLimitDiscountVo {
    var title: String? = ""
    var title_color: String? = ""
    var background: String? = ""
    var position: String? = ""
    var region: String? = ""
    var param: AppBaseJumpInfoBean.ParamBean? = null
    var tp_type //0:游戏 1:限时秒杀
            : String? = ""
    /**
     * Starts as an empty list, not null, though the nullable type still allows null.
     */
    var game_items: List<RecommendLimitDiscountGameItem>? = ArrayList()
}
