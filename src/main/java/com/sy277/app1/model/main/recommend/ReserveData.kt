/*
 * Groups appointment entries under one time label; Gson reads that label from the JSON key
 * time_lable.
 */
package com.sy277.app1.model.main.recommend

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.game.GameAppointmentListVo

class ReserveData(
    @SerializedName("time_lable")
    var timeLable: String?,
    var list: MutableList<GameAppointmentListVo.DataBean>?
)
