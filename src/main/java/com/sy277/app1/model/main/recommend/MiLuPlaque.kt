/*
 * Holds nine nullable plaque slots, pos_1 through pos_9, each an optional TablePlaqueVo; a slot
 * that is never set stays null.
 */
package com.sy277.app1.model.main.recommend

class MiLuPlaque {
    var pos_1: TablePlaqueVo? = null
    var pos_2: TablePlaqueVo? = null
    var pos_3: TablePlaqueVo? = null
    var pos_4: TablePlaqueVo? = null
    var pos_5: TablePlaqueVo? = null
    var pos_6: TablePlaqueVo? = null
    var pos_7: TablePlaqueVo? = null
    var pos_8: TablePlaqueVo? = null
    var pos_9: TablePlaqueVo? = null
}
