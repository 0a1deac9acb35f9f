/*
 * Another BaseCP subtype that is identical to CP1 apart from its type.
 */
package com.sy277.app1.model.main.recommend

class CP2(data: TablePlaqueVo) : BaseCP(data)
