/*
 * list stays null until set, so readers must check it before use.
 */
package com.sy277.app1.model.game

/** Header row of the guide list: the recommended guides. */
class GuideHeaderVo {
    var list: MutableList<StrategyGameGuideItemVo>? = null
}
