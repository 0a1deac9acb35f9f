package com.sy277.app1.core.data.model.game

/**
 * Marks the title row placed above a home tab's selected-game list.
 */
class TitleVo
