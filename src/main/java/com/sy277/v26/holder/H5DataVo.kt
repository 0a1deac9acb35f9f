/*
 * Pairs two GameInfoVo lists, which JPH5Holder passes whole to JPH5Layout.
 */
package com.sy277.v26.holder

import com.sy277.app.core.data.model.game.GameInfoVo

data class H5DataVo(var recommendList: List<GameInfoVo>, var playedList: List<GameInfoVo>)
