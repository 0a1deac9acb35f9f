/*
 * Holds one TablePlaqueVo like BaseCP does, but does not extend it.
 */
package com.sy277.app1.model.main.recommend

class CPG(var data: TablePlaqueVo)
