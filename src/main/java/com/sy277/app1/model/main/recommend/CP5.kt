/*
 * A BaseCP subtype with no added members, separate from CP1 and CP2 by type.
 */
package com.sy277.app1.model.main.recommend

class CP5(data: TablePlaqueVo) : BaseCP(data)
