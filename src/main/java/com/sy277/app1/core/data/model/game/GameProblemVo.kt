package com.sy277.app1.core.data.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * The "problem with this game?" row of the detail page (feedback and customer service); vo is the
 * game the feedback is about.
 */
class GameProblemVo(val vo: GameInfoVo?)
