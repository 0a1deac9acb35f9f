/*
 * Groups GameAppointmentListVo.DataBean entries under one time_lable; both default to empty but
 * accept null.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameAppointmentListVo

data class GameBookGroupVo(
    var list: MutableList<GameAppointmentListVo.DataBean>? = mutableListOf(),
    var time_lable: String? = ""
) {
}
