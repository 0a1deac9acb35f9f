/*
 * Pairs a GameInfoVo with a GameGuideItemVo; both properties start null.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

class GameGuideDetailVo {
    var gameinfo: GameInfoVo?=null
    var info: GameGuideItemVo?=null
}
