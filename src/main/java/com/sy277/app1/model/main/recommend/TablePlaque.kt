/*
 * Holds four TablePlaqueVo slots, each null until assigned.
 */
package com.sy277.app1.model.main.recommend

class TablePlaque {
    var table_plaque_1_1: TablePlaqueVo? = null
    var table_plaque_1_2: TablePlaqueVo? = null
    var table_plaque_1_3: TablePlaqueVo? = null
    var table_plaque_1_4: TablePlaqueVo? = null
}
