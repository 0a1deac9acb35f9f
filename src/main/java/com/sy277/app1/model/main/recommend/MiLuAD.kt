/*
 * Wraps a single TablePlaqueVo, required at construction, as a data class value.
 */
package com.sy277.app1.model.main.recommend

data class MiLuAD(
    var tp: TablePlaqueVo,
)
