package com.sy277.app1.model.main.recommend

/** The row of big enter icons (icon_menu_list) of the home feed. */
class EnterVo(var data: List<IconMenuListItem>?)
