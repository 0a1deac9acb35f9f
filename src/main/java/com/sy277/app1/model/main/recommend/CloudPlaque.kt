/*
 * Three fixed plaque slots, pos_0 to pos_2, each a nullable TablePlaqueVo.
 */
package com.sy277.app1.model.main.recommend

class CloudPlaque {

    var pos_0: TablePlaqueVo? = null
    var pos_1: TablePlaqueVo? = null
    var pos_2: TablePlaqueVo? = null
}
