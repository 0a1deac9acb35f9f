/*
 * Holds one GameAppointmentListVo.DataBean in a mutable data class.
 */
package com.sy277.v26.model

import com.sy277.app.core.data.model.game.GameAppointmentListVo

data class BookEvent(var data: GameAppointmentListVo.DataBean)
