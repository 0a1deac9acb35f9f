package com.sy277.app1.model.main.recommend

/**
 * Wraps a single plaque so it can be carried as its own list item.
 */
class ZSHD(var data: TablePlaqueVo)
