/*
 * Wraps one required TablePlaqueVo; its shape matches MiLuAD while staying a distinct type.
 */
package com.sy277.app1.model.main.recommend

data class MiLuAD2(
    var tp: TablePlaqueVo,
)
