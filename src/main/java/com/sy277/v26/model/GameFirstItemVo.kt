/*
 * Wraps one GameInfoVo in a plain class with identity equality.
 */
package com.sy277.v26.model

import com.sy277.app.core.data.model.game.GameInfoVo

class GameFirstItemVo(var `vo`: GameInfoVo) {
}
