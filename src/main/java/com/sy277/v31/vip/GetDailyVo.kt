/*
 * Holds a nullable list of GetDailyDateVo entries.
 */
package com.sy277.v31.vip

data class GetDailyVo(
    var list: List<GetDailyDateVo>?=null,

)
