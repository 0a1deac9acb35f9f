/*
 * Holds one non-null TablePlaqueVo in the same shape as CPG, without extending BaseCP.
 */
package com.sy277.app1.model.main.recommend

class HDVo(var data: TablePlaqueVo)
