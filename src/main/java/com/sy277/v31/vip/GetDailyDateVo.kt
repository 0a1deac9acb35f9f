/*
 * Holds a nullable receive time and formats it with toAnnounmentStr, giving empty text for null or
 * zero.
 */
package com.sy277.v31.vip

import com.sy277.v31.toAnnounmentStr

data class GetDailyDateVo(
    var receive_time: Long?=null,

) {

    fun toTimeStr():String{
        return if ((receive_time?:0)==0L){
            ""
        }else {
            receive_time.toAnnounmentStr()
        }
    }

}
