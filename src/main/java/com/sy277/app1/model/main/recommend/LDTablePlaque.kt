/*
 * Eight optional plaque slots, numbered one to eight by field name; any slot may be null, so
 * readers must check each one.
 */
package com.sy277.app1.model.main.recommend

class LDTablePlaque{
    var f_zk_table_plaque_1:TablePlaqueVo?=null
    var f_zk_table_plaque_2:TablePlaqueVo?=null
    var f_zk_table_plaque_3:TablePlaqueVo?=null
    var f_zk_table_plaque_4:TablePlaqueVo?=null
    var f_zk_table_plaque_5:TablePlaqueVo?=null
    var f_zk_table_plaque_6:TablePlaqueVo?=null
    var f_zk_table_plaque_7:TablePlaqueVo?=null
    var f_zk_table_plaque_8:TablePlaqueVo?=null
}
