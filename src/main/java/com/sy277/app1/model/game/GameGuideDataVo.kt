/*
 * Holds two nullable lists, of GameGuideItemVo and StrategyGameGuideItemVo, both starting null.
 */
package com.sy277.app1.model.game

class GameGuideDataVo {
    var list: MutableList<GameGuideItemVo>?=null
    var strategy_recommend: MutableList<StrategyGameGuideItemVo>?=null
}
