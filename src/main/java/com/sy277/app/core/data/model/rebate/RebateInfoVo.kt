/*
 * Serializable, so a game can travel in a Bundle or Intent extra. The ints start at 0 and the
 * strings at null, and max_rate is kept as text.
 */
package com.sy277.app.core.data.model.rebate

import java.io.Serializable

/**
 * A game open for rebate applications; apply_id > 0 when the user already has an application.
 */
class RebateInfoVo : Serializable {
    var gameid: Int = 0
    var gameicon: String? = null
    var gamename_a: String? = null
    var gamename_b: String? = null
    var game_type: Int = 0
    var apply_id: Int = 0
    var max_rate: String? = null
}
