/*
 * Holds cloud game history entries; the list argument defaults to null, so no arguments are
 * needed.
 */
package com.sy277.app1.model.main.recommend

class CloudGameHistoryVo(
    var list: List<HistoryCloudGameVo>? = null
)
