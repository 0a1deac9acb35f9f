/*
 * Open base class holding one mutable TablePlaqueVo; CP1, CP2 and CP5 extend it.
 */
package com.sy277.app1.model.main.recommend

open class BaseCP(var data: TablePlaqueVo)
