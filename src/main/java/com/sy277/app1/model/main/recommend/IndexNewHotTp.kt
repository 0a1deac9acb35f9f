/*
 * Groups four optional plaque slots, each null when its position is absent.
 */
package com.sy277.app1.model.main.recommend

class IndexNewHotTp {
    var pos_1: TablePlaqueVo? = null
    var pos_2: TablePlaqueVo? = null
    var pos_3: TablePlaqueVo? = null
    var pos_4: TablePlaqueVo? = null
}
