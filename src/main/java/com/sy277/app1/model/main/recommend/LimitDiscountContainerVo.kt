/*
 * data is one object holding the container, or null when the answer has none.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

/** game_container: a curated container of games (limited discounts, new games). */
class LimitDiscountContainerVo : BaseVo() {
    var data: LimitDiscountContainerDataVo? = null
}
